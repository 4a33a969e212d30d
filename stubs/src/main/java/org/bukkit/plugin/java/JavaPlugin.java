// Stand-in for the server API's plugin class; its main plays the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File dataFolder;
	private Server server;
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			// Reads only the data folder's file; unlike Bukkit, no defaults come from the jar's
			// config.yml.
			try (Reader reader = new FileReader(new File(dataFolder, "config.yml"))) {
				Map<String, Object> map = new Yaml().load(reader);
				if (map != null)
					config.putAll(map);
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try (Writer writer = new FileWriter(new File(dataFolder, "config.yml"))) {
			writer.write(new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing; this stub throws.
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists())
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public Server getServer() {
		return server;
	}

	public static class Server {
		public CommandSender getConsoleSender() {
			return () -> "CONSOLE";
		}

		/**
		 * Only prints the line and returns true; the real server runs the command.
		 */
		public boolean dispatchCommand(CommandSender sender, String line) {
			System.out.println(sender.getName() + " issued server command: /" + line);
			return true;
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(args[0], description.get("name"));
		plugin.server = new Server();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			CommandSender sender = words[0].equals("console") ? plugin.server.getConsoleSender() : (Player) () -> words[0];
			plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}
