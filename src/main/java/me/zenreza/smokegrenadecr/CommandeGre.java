/*
 * Handles the smokegrenade command for players: it checks a global permission, then picks a
 * sub-command from the single argument. The sub-commands print help, info or list text, restart
 * the plugin, or give four named grenade items. Each sub-command checks its own permission and
 * sends a refusal message if the player lacks it. The items it gives use the two materials that
 * the interact listener in smokegrenadecr reacts to.
 */
package me.zenreza.smokegrenadecr;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandeGre implements CommandExecutor {

	@EventHandler
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and command-block senders skip every branch and reach the final return with no
		// reply.
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(command.getName().equalsIgnoreCase("smokegrenade")) {
				if(player.hasPermission("sgcr.cmd.Global")) {
					// Zero arguments only prints a hint, and two or more arguments match no
					// branch, so nothing is sent.
					if(args.length == 0) 
						player.sendMessage("Error please use /smokegrenade Help");
					if(args.length == 1) {
						// These are separate ifs rather than else-if chains, but args[0] can equal
						// at most one keyword, so at most one sub-command runs.
						if(args[0].equalsIgnoreCase("help")) {
							if(player.hasPermission("sgcr.cmd.help")) {
								player.sendMessage("§eList of sub-command");
								player.sendMessage("§e/smokegrenade smoke: §f Give Smoke Grenade");
								player.sendMessage("§e/smokegrenade flash: §f Give flash Grenade");
								player.sendMessage("§e/smokegrenade info: §f information into the plugins");
								player.sendMessage("§e/smokegrenade list: §f list of sub-command");
								player.sendMessage("§e/smokegrenade reload: §f reload the plugins");
							} else {
								player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
							}
						}
						if(args[0].equalsIgnoreCase("info")) {
							if(player.hasPermission("sgcr.cmd.info")) {
								player.sendMessage("§9Plugins§f Create By §cSampleAuthor§f for the team §EBright§6Forge§eWorks§f");
							} else {
								player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
							}
						}
						if(args[0].equalsIgnoreCase("list")) {
							if(player.hasPermission("sgcr.cmd.list")) {
								player.sendMessage("§eList of The Sub-Command: §fSmoke, Flash");
							} else {
								player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
							}
						}
						if(args[0].equalsIgnoreCase("reload")) {
							if(player.hasPermission("sgcr.cmd.reload")) {
								// Disables and then re-enables the plugin looked up by name
								// through the static PluginManager, and the confirmation is sent
								// between the two calls.
								smokegrenadecr.pluginManager.disablePlugin(smokegrenadecr.pluginManager.getPlugin("SmokeGrenadeCR"));
								player.sendMessage("Plugins Reloaded");
								smokegrenadecr.pluginManager.enablePlugin(smokegrenadecr.pluginManager.getPlugin("SmokeGrenadeCR"));
							} else {
								player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
							}
						}
						if(args[0].equalsIgnoreCase("smoke")) {							
							if(player.hasPermission("sgcr.cmd.smoke")) {
								// FIREWORK_CHARGE is the type the listener treats as a smoke
								// grenade, and the display name is cosmetic because the listener
								// compares only the material.
								ItemStack grenade = new ItemStack(Material.FIREWORK_CHARGE, 4);
								ItemMeta meta = grenade.getItemMeta();
								meta.setDisplayName("§eSmoke Grenade");
								grenade.setItemMeta(meta);
								player.getInventory().addItem(grenade);
								player.sendMessage("smoke Grenade Ajouté");
							} else {
								player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
							}
						}
						if(args[0].equalsIgnoreCase("flash")) {
							if(player.hasPermission("sgcr.cmd.flash")) {
								// MAGMA_CREAM is the type the listener's flash branch checks for.
								ItemStack grenade = new ItemStack(Material.MAGMA_CREAM, 4);
								ItemMeta meta = grenade.getItemMeta();
								meta.setDisplayName("§eFlash Grenade");
								grenade.setItemMeta(meta);
								player.getInventory().addItem(grenade);
								player.sendMessage("Flash Grenade Ajouté");
							} else {
								player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
							}
						}
					}

				} else {
					player.sendMessage(ChatColor.RED + "Accès Interdit Vous n'avez pas la permission");
				}
			}
		}
		// Returning true in every case tells Bukkit the command was handled, so the usage text
		// from plugin.yml is never shown.
		return true;
	}

}
