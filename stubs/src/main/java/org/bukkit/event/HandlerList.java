// Stand-in for Bukkit's HandlerList.
package org.bukkit.event;

public class HandlerList {
	public static void unregisterAll(Listener listener) {
		org.bukkit.Bukkit.getPluginManager().plugins.values().forEach(plugin -> plugin.listeners.remove(listener));
	}
}
