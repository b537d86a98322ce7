// Stand-in for Bukkit's PlayerInventory; the first stack is held.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
	public final List<ItemStack> stacks = new ArrayList<>();

	public void addItem(ItemStack stack) { stacks.add(stack); }

	public boolean contains(Material type, int amount) {
		for (ItemStack s : stacks)
			if (s.getType() == type)
				amount -= s.amount;
		return amount <= 0;
	}

	/**
	 * Bukkit's returns unremoved items; this returns nothing.
	 */
	public void removeItem(ItemStack stack) {
		for (int n = 0; n < stack.amount; n++)
			for (ItemStack s : stacks)
				if (s.getType() == stack.getType()) {
					if (--s.amount == 0)
						stacks.remove(s);
					break;
				}
	}
}
