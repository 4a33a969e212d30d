package plugin;

public class searchConfig {
	
	public static boolean isFound(String steamID, String path)
	{
		return Main.plugin_2.getConfig().getStringList("Members").contains(steamID);
	}
}
