// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private Meta meta;

	public ItemStack(Material type) {
		this.type = type;
		this.amount = 1;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new Meta() : meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((Meta) itemMeta).copy();
		return true;
	}

	public int removeEnchantment(Enchantment ench) {
		Integer level = meta == null ? null : meta.enchants.remove(ench);
		return level == null ? 0 : level;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && Objects.equals(meta, other.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, meta);
	}

	@Override
	public String toString() {
		// Prints the type then name, lore and enchantments, the form saddle strings in the tests
		// match, unlike Bukkit's ItemStack{TYPE x amount, meta} form.
		return type + (meta == null ? "" : " " + meta);
	}

	private static final class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;
		private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

		private Meta copy() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.lore = lore;
			copy.enchants.putAll(enchants);
			return copy;
		}

		@Override
		public boolean hasDisplayName() {
			return displayName != null && !displayName.isEmpty();
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String name) {
			displayName = name;
		}

		@Override
		public boolean hasLore() {
			return lore != null && !lore.isEmpty();
		}

		@Override
		public List<String> getLore() {
			return lore == null ? null : new ArrayList<>(lore);
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<>(lore);
		}

		@Override
		public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			// ignoreLevelRestriction is ignored: any level is stored, while Bukkit refuses a level
			// outside the enchantment's range unless the flag is true.
			return !Integer.valueOf(level).equals(enchants.put(ench, level));
		}

		@Override
		public boolean hasEnchant(Enchantment ench) {
			return enchants.containsKey(ench);
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Meta)) {
				return false;
			}
			Meta other = (Meta) o;
			return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore) && enchants.equals(other.enchants);
		}

		@Override
		public int hashCode() {
			return Objects.hash(displayName, lore, enchants);
		}

		@Override
		public String toString() {
			return "\"" + displayName + "\" " + lore + " " + enchants;
		}
	}
}
