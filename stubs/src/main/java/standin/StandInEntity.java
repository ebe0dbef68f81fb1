// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.potion.PotionEffect;

// An entity of the stand-in's world; the living ones (players, horses) use the health and effect members too.
class StandInEntity implements Entity {

	private final Location location;
	private String customName;
	private boolean customNameVisible;
	StandInEntity passenger;
	StandInEntity vehicle;
	double maxHealth = 20;
	int maximumNoDamageTicks = 20;
	final List<PotionEffect> effects = new ArrayList<>();

	StandInEntity(Location location) {
		this.location = location;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public void remove() {
		((StandInServer) getWorld()).entities.remove(this);
		if (passenger != null) {
			passenger.vehicle = null;
			passenger = null;
		}
	}

	@Override
	public boolean setPassenger(Entity entity) {
		if (passenger != null) {
			passenger.vehicle = null;
		}
		passenger = (StandInEntity) entity;
		passenger.vehicle = this;
		return true;
	}

	@Override
	public boolean isInsideVehicle() {
		return vehicle != null;
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	@Override
	public void setCustomNameVisible(boolean flag) {
		customNameVisible = flag;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	public void setMaximumNoDamageTicks(int ticks) {
		maximumNoDamageTicks = ticks;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	// Gliding needs an elytra: on a real server the flag of a horse falls back at once.
	public void setGliding(boolean gliding) {
	}
}
