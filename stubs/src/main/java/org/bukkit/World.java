// Stand-in for Bukkit's World; nothing renders, so effects are printed.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	public Item dropItem(Location location, ItemStack stack) { return new Item(location); }
	public void playEffect(Location location, Effect effect, int data) { System.out.println(effect + " " + data + " at " + location); }
}
