// Stand-in for Bukkit's PluginManager, which loads a jar or class folder by its plugin.yml.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	public final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();

	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		String name = (String) yml.get("name");
		plugin.dataFolder = new File(file.getAbsoluteFile().getParentFile(), name);
		for (String command : ((Map<String, ?>) yml.get("commands")).keySet())
			plugin.commands.put(command, new Command(command));
		plugins.put(name, plugin);
		return plugin;
	}

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { plugin.listeners.add(listener); }

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		plugin.listeners.clear();
		plugin.tasks.clear();
	}

	/**
	 * Handlers run in plugin load order, not by EventPriority as Bukkit does.
	 */
	public void callEvent(Object event) throws Exception {
		for (JavaPlugin plugin : plugins.values())
			for (Listener listener : plugin.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
	}
}
