// Stand-in for Bukkit's JavaPlugin; nothing reads a setting.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.event.Listener;

public abstract class JavaPlugin {
	public File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	public final List<Listener> listeners = new ArrayList<>();
	public final Map<Runnable, Long> tasks = new LinkedHashMap<>();

	public void onEnable() {}
	public void onDisable() {}
	/**
	 * Returns a new empty object on each call; Bukkit's loads config.yml and keeps one instance.
	 */
	public Configuration getConfig() { return new Configuration(); }
	public Command getCommand(String name) { return commands.get(name); }

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists())
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public static class Configuration {
		public Configuration options() { return this; }
		public void copyDefaults(boolean copy) {}
	}
}
