// Stand-in for Bukkit's scheduler; ticks pass only when asked.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private long tick;

	/**
	 * Rescheduling one Runnable replaces its entry here; Bukkit keeps both tasks.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { plugin.tasks.put(task, tick + delay); }

	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (JavaPlugin plugin : Bukkit.getPluginManager().plugins.values())
				for (Map.Entry<Runnable, Long> task : new ArrayList<>(plugin.tasks.entrySet()))
					if (task.getValue() <= tick && plugin.tasks.remove(task.getKey(), task.getValue()))
						task.getKey().run();
		}
	}
}
