// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

// A stack dropped on the ground.
class StandInItem extends StandInEntity implements Item {

	private final ItemStack stack;

	StandInItem(Location location, ItemStack stack) {
		super(location);
		this.stack = stack;
	}

	@Override
	public ItemStack getItemStack() {
		return stack;
	}

	@Override
	public String toString() {
		return "ITEM " + stack;
	}
}
