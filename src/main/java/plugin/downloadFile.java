/*
 * Downloads the address in the URL config key to members.xml in the given folder and returns that
 * path; errors are printed, not thrown.
 */
package plugin;

import java.io.IOException;
import java.net.URL;

public class downloadFile {
	
	public static String getFile(String endPath, Main plugin)
	{
		String saveTo = "";
		    URL url;
			try {
				url = new URL(plugin.getConfig().getString("URL"));
				saveTo = endPath + "/members.xml";
			    saveFile.saveFile(url, saveTo);
			} catch (IOException e) {
				e.printStackTrace();
			}

		return saveTo;
	}
}
