// Stand-in for Minecraft's InventoryChangeTrigger: met when the inventory holds the given items.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.ICriterionInstance;

public class InventoryChangeTrigger {
	public static class Instance implements ICriterionInstance {
		public final MinMaxBounds occupied, full, empty;
		public final ItemPredicate[] items;

		public Instance(MinMaxBounds occupied, MinMaxBounds full, MinMaxBounds empty, ItemPredicate[] items) {
			this.occupied = occupied;
			this.full = full;
			this.empty = empty;
			this.items = items;
		}
	}
}
