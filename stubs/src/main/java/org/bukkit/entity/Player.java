// Stand-in for Bukkit's Player: what it is shown is printed.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location, List<String> permissions) {
		super(location);
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String node) { return permissions.contains(node); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public PlayerInventory getInventory() { return inventory; }
	public void updateInventory() {}
	/**
	 * Returns the feet location; Bukkit's is raised by eye height.
	 */
	public Location getEyeLocation() { return getLocation(); }
	public void addPotionEffect(PotionEffect effect) { sendMessage(effect.toString()); }
}
