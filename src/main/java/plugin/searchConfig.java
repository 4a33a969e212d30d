/*
 * Tells whether a SteamID is an exact entry in the config's Members list.
 */
package plugin;

public class searchConfig {
	
	public static boolean isFound(String steamID, String path)
	{
		return Main.plugin.getConfig().getStringList("Members").contains(steamID);
	}
}
