// Stand-in for Bukkit's entry point and for the server, which plays standard input (README).
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	public static World world;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * The Bukkit class has no main method. This one enables a plugin from each given folder and
	 * plays standard input lines as join, wait, slash command, use or inv. It disables every
	 * plugin once input ends.
	 */
	public static void main(String[] args) throws Exception {
		world = new World();
		for (String arg : args)
			pluginManager.enablePlugin(pluginManager.loadPlugin(new File(arg)));
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", System.out::println);
		for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = senders.get(words[0]);
			if (words[0].equals("join"))
				senders.put(words[1], new Player(words[1], new Location(world, Double.valueOf(words[2]), Double.valueOf(words[3]), Double.valueOf(words[4]), 0, 0), Arrays.asList(words).subList(5, words.length)));
			else if (words[0].equals("wait"))
				scheduler.advance(Long.valueOf(words[1]));
			else if (words[1].startsWith("/"))
				for (JavaPlugin plugin : pluginManager.plugins.values()) {
					Command command = plugin.getCommand(words[1].substring(1));
					if (command != null)
						command.executor.onCommand(sender, command, command.getName(), Arrays.copyOfRange(words, 2, words.length));
				}
			else {
				List<ItemStack> stacks = ((Player) sender).getInventory().stacks;
				if (words[1].equals("use"))
					pluginManager.callEvent(new PlayerInteractEvent((Player) sender, stacks.isEmpty() ? null : stacks.get(0)));
				else if (words[1].equals("inv"))
					stacks.forEach(System.out::println);
			}
		}
		pluginManager.plugins.values().forEach(pluginManager::disablePlugin);
		pluginManager.plugins.clear();
	}
}
