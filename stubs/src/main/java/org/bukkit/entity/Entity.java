// Stand-in for Bukkit's Entity; with no physics, it stays where it was put.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
	private final Location location;

	public Entity(Location location) {
		this.location = location;
		location.world.entities.add(this);
	}

	public Location getLocation() { return location; }
	public World getWorld() { return location.world; }
	/**
	 * Ignores the velocity; in Bukkit it sets the entity moving.
	 */
	public void setVelocity(double[] velocity) {}
	public void remove() { getWorld().entities.remove(this); }

	public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().entities)
			if (e != this && Math.abs(e.location.x - location.x) <= dx && Math.abs(e.location.y - location.y) <= dy && Math.abs(e.location.z - location.z) <= dz)
				near.add(e);
		return near;
	}
}
