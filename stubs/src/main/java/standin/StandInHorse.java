// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.Horse;

class StandInHorse extends StandInEntity implements Horse {

	private boolean adult;
	private AnimalTamer owner;
	/**
	 * A horse spawned here starts with jump strength 0.7 and no colour or style, where a real
	 * server gives a new horse random ones.
	 */
	private double jumpStrength = 0.7;
	private Variant variant = Variant.HORSE;
	private Color color;
	private Style style;
	private final StandInInventory inventory = new StandInInventory(2, null) {
		@Override
		public String getTitle() {
			return getCustomName();
		}
	};

	StandInHorse(Location location) {
		super(location);
	}

	@Override
	public void setAdult() {
		adult = true;
	}

	@Override
	public void setOwner(AnimalTamer tamer) {
		owner = tamer;
	}

	@Override
	public void setJumpStrength(double strength) {
		jumpStrength = strength;
	}

	@Override
	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public void setStyle(Style style) {
		this.style = style;
	}

	@Override
	public StandInInventory getInventory() {
		return inventory;
	}

	@Override
	public String toString() {
		return "HORSE \"" + getCustomName() + "\" colour=" + color + " style=" + style + " variant=" + variant
				+ " adult=" + adult + " owner=" + owner + " maxHealth=" + maxHealth + " jump=" + jumpStrength
				+ " noDamageTicks=" + maximumNoDamageTicks + " effects=" + effects + " saddle=" + inventory.items[0]
				+ " passenger=" + passenger;
	}
}
