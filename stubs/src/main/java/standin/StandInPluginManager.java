// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the loaded plug-ins and the event handlers they register, calls each matching handler by
 * reflection, and drops a plug-in's handlers when it is disabled.
 */
class StandInPluginManager implements PluginManager {

	final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	private static final class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;

		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<>(handlers)) {
			// Handlers run in the order they were registered; Bukkit instead orders them by
			// EventPriority and honors ignoreCancelled.
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException e) {
					System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin.getDescription().getName());
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public Plugin getPlugin(String name) {
		for (JavaPlugin plugin : plugins) {
			if (plugin.getDescription().getName().equals(name)) {
				return plugin;
			}
		}
		return null;
	}

	@Override
	public void enablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			String name = plugin.getDescription().getName();
			System.out.println("[" + name + "] Enabling " + name + " v" + plugin.getDescription().getVersion());
			try {
				((JavaPlugin) plugin).setEnabled(true);
			} catch (RuntimeException e) {
				System.err.println("Error occurred while enabling " + name);
				e.printStackTrace();
				disablePlugin(plugin);
			}
		}
	}

	@Override
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			String name = plugin.getDescription().getName();
			System.out.println("[" + name + "] Disabling " + name + " v" + plugin.getDescription().getVersion());
			((JavaPlugin) plugin).setEnabled(false);
			handlers.removeIf(handler -> handler.plugin == plugin);
		}
	}
}
