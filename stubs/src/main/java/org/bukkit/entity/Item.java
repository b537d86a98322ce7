// Stand-in for Bukkit's Item, a dropped stack.
package org.bukkit.entity;

import org.bukkit.Location;

public class Item extends Entity {
	public Item(Location location) { super(location); }
	public void setPickupDelay(int ticks) {}
}
