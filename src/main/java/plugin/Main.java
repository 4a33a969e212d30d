/*
 * Bukkit plugin that sets up its config on enable and handles the steamcheck command. For a player
 * giving one ID, the command first downloads the group file through downloadFile.getFile. It then
 * checks the ID with searchConfig and searchFile. On a match, it runs the configured onExecute
 * command from the console and appends the ID to the Members list in config.yml.
 */
package plugin;

import java.io.File;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Assigned in onEnable, so it stays null until the server enables the plugin.
	 */
	public static Main plugin;
	
	public void onEnable() {
		plugin = this;
		System.out.println("Enabling SteamGroupIDCheck!");
		getConfig();
		try {
			if (!getDataFolder().exists())
			{
				getDataFolder().mkdirs();
			}
			File file = new File(getDataFolder(), "config.yml");
			// The default config.yml is written only when none exists, which keeps an admin's
			// edited file.
			if (!file.exists()) 
			{
				getLogger().info("config.yml not found, creating!");
				saveDefaultConfig();
			} else {
				getLogger().info("config.yml found, loading!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		FileConfiguration config = getConfig();
		getConfig().addDefault("Members", "[]");
		getConfig().addDefault("URL", "");
		getConfig().addDefault("Players", "[]");
		getConfig().addDefault("RetrievingData", "");
		getConfig().addDefault("NoID", "Please input a valid SteamID.");
		getConfig().addDefault("NotInGroup", "");
		getConfig().addDefault("Error", "Think this is an error? Contact an admin for help!");
		getConfig().addDefault("onExecute", "give %player% diamond 1");
		// With copyDefaults on, only keys missing from the file are filled in, and saveConfig then
		// writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("Steam Group File URL: " + config.getString("URL"));
		}
	
	@SuppressWarnings("unlikely-arg-type")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("steamcheck")) 
		{
			// This is a copy read from the config, so after adding to it the list has to be set
			// back and saved.
			List<String> cmembers = getConfig().getStringList("Members");
			List<String> cplayers = getConfig().getStringList("Players");
			String cerror = getConfig().getString("Error");
				if(!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.RED + "Only players can use this command.");
					return true;
				}
				Player player = (Player) sender;
				if(args.length == 0) {
					player.sendMessage(ChatColor.RED + "Please input a valid SteamID.");
				}
				
				if(args.length == 1) {
					sender.sendMessage(ChatColor.AQUA + "Retrieving file from Steam. This may take a while.");
					// The file is downloaded again on every lookup, before either search runs.
					System.out.println("Steam Data File copied to " + downloadFile.getFile(getDataFolder().toString(), plugin));
					if(!searchConfig.isFound(args[0], getDataFolder().toString()))
					{
						if(searchFile.isFound(args[0], getDataFolder().toString()))
						{
							sender.sendMessage("Found! Here is 1 Diamond!");
							// For a player named Steve, "give %player% diamond 1" becomes "give
							// Steve diamond 1" and runs with console permissions.
							getServer().dispatchCommand(getServer().getConsoleSender(), getConfig().getString("onExecute").replace("%player%", player.getName()));
							cmembers.add(args[0]);
							getConfig().set("Members", cmembers);
							saveConfig();
						}
					
					if(!searchFile.isFound(args[0], getDataFolder().toString())) 
					{
						sender.sendMessage(ChatColor.RED + "Sorry! " + ChatColor.WHITE + "That SteamID was not found in our Steam group.");					
						sender.sendMessage(ChatColor.WHITE + cerror);
					}
				}else if(searchConfig.isFound(args[0], getDataFolder().toString()))
				{
					sender.sendMessage(ChatColor.RED + "Sorry! " + ChatColor.WHITE + "That SteamID has already been confirmed!");
					sender.sendMessage(ChatColor.WHITE + cerror);
					
				}else {
					sender.sendMessage(ChatColor.RED + "Sorry! " + ChatColor.WHITE + "That Steam ID was not found in our Steam Group!");
				}
			}
			
			// Returning true for steamcheck in every branch stops Bukkit from showing the
			// command's usage text.
			return true;
		}

		return false;
	}
	
public void onDisable() {
	System.out.println("Disabling SteamGroupIDCheck!");
	
	}
}
