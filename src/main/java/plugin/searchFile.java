/*
 * Tells whether members.xml in the folder path contains the SteamID as a steamID64 element; an
 * unreadable file counts as not found.
 */
package plugin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class searchFile {
	
	public static boolean isFound(String steamID, String path)
	{
		try {
			return new String(Files.readAllBytes(Paths.get(path, "members.xml"))).contains("<steamID64>" + steamID + "</steamID64>");
		} catch (IOException e) {
			return false;
		}
	}
}
