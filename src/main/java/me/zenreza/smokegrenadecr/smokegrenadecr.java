/*
 * Plugin main class that sets up config, event handling and the command executor on enable. It
 * also listens for player interactions. When the held item is a FIREWORK_CHARGE or MAGMA_CREAM,
 * one such item is taken from the inventory and a copy is thrown along the player's look
 * direction. A task scheduled 100 ticks later gives potion effects to players near the thrown item
 * and then removes it. The static pluginManager field is shared with CommandeGre for its reload
 * sub-command.
 */
package me.zenreza.smokegrenadecr;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class smokegrenadecr extends JavaPlugin implements Listener {
	/**
	 * Static so CommandeGre can reach it without holding a plugin reference, and it is set when
	 * the class loads.
	 */
	public static PluginManager pluginManager = Bukkit.getPluginManager();
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		// Registering this object as a Listener is what makes onGrenadeLaunch receive events.
		Bukkit.getPluginManager().registerEvents(this, this);
		super.onEnable();
		System.out.println("SmokeGrenade Started");
		
		// plugin.yml must declare smokegrenade, because getCommand returns null for undeclared
		// commands.
		getCommand("smokegrenade").setExecutor(new CommandeGre());
	}
	@Override
	public void onDisable() {
		// Removes this object's handlers so that the registration in the next onEnable starts from
		// none.
		HandlerList.unregisterAll((Listener) this);
		super.onEnable();
		System.out.println("SmokeGrenade closed");
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);

	}
	
	@EventHandler
	public void onGrenadeLaunch(PlayerInteractEvent e) {
		Player joueur = e.getPlayer();
		// getItem is null for an empty hand, which is why both branches check for null first.
		ItemStack it = e.getItem();
		if (it != null) {
			// Only the material is compared, so a plain firework charge works the same as a named
			// smoke grenade.
			if (it.getType() == Material.FIREWORK_CHARGE) {
				if (joueur.getInventory().contains(Material.FIREWORK_CHARGE, 1)) {
					if (joueur.hasPermission("sgcr.shoot.smoke")) {
						// Removes one item of this type from any slot, not necessarily the one in
						// hand.
						joueur.getInventory().removeItem(new ItemStack(Material.FIREWORK_CHARGE, 1));
						joueur.updateInventory();
						final Item ball = joueur.getWorld().dropItem(joueur.getLocation(),  new ItemStack(Material.FIREWORK_CHARGE, 1));
				        // An Integer.MAX_VALUE pickup delay keeps anyone from collecting the
				        // thrown item before the task removes it.
				        ball.setPickupDelay(Integer.MAX_VALUE);
				        // The look direction is a unit vector, so the item starts at one block per
				        // tick.
				        ball.setVelocity(joueur.getEyeLocation().getDirection());
				        // 100 ticks is five seconds at the normal rate of 20 ticks per second.
				        Bukkit.getScheduler().runTaskLater(this, new Runnable() {
							
							@Override
							public void run() {
								ball.getWorld().playEffect(ball.getLocation(), Effect.FLAME, 100);
								// Half-sizes of 10 give a box about 20 blocks wide centred on the
								// item, and the thrower is affected too if inside it.
								for (Entity entity : ball.getNearbyEntities(10, 10, 10)) {
								if (entity instanceof Player) {
						            Player victim = (Player)entity;
						            // Blindness for 120 ticks (six seconds) at amplifier 2, and
						            // night vision for 25 ticks.
						            victim.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 120, 2));
						            victim.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 25, 15));
								}
								}
								ball.remove();
							}
				        }, 100);
				        
					} else {
						joueur.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
					}
				}
			} 
		}
		if (it != null) {
			if (it.getType() == Material.MAGMA_CREAM) {
				if (joueur.getInventory().contains(Material.MAGMA_CREAM, 1)) {
					if (joueur.hasPermission("sgcr.shoot.flash")) {
						joueur.getInventory().removeItem(new ItemStack(Material.MAGMA_CREAM, 1));
						joueur.updateInventory();
						final Item ball = joueur.getWorld().dropItem(joueur.getLocation(),  new ItemStack(Material.MAGMA_CREAM, 1));
						ball.setPickupDelay(Integer.MAX_VALUE);
						ball.setVelocity(joueur.getEyeLocation().getDirection());
						Bukkit.getScheduler().runTaskLater(this, new Runnable() {

							@Override
							public void run() {
								ball.getWorld().playEffect(ball.getLocation(), Effect.FLAME, 100);
								for (Entity entity : ball.getNearbyEntities(10, 10, 10)) {
									if (entity instanceof Player) {
										Player victim = (Player)entity;
										// Each flash effect lasts 20 ticks, which is one second.
										victim.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 2));
										victim.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20, 15));
										victim.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 20, 15));
									}
								}
								ball.remove();
							}
						}, 100);

					} else {
						joueur.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
					}
				}
			} 
		}
	}
}
