// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import org.bukkit.inventory.HorseInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// Any inventory: a player's (with its held slot), a horse's (the saddle in slot 0), or a menu.
class StandInInventory implements PlayerInventory, HorseInventory {

	final ItemStack[] items;
	private final String title;
	int held;

	StandInInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public boolean contains(ItemStack item) {
		for (ItemStack stack : items) {
			if (item.equals(stack)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) {
				items[i] = null;
			}
		}
	}

	@Override
	public ItemStack getItemInHand() {
		return items[held];
	}

	@Override
	public void setSaddle(ItemStack stack) {
		items[0] = stack;
	}

	String contents() {
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				lines.append("\n  slot ").append(i).append(": ").append(items[i]);
			}
		}
		return lines.length() == 0 ? "\n  (empty)" : lines.toString();
	}
}
