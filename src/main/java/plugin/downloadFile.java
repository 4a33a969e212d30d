package plugin;

import java.io.IOException;
import java.net.URL;

public class downloadFile {
	
	public static Main plugin_2;
	public static String getFile(String endPath, Main plugin1)
	{
		plugin_2 = plugin1;
		String saveTo = "";
		    URL url;
			try {
				url = new URL(plugin_2.getConfig().getString("URL"));
				saveTo = endPath + "/members.xml";
			    saveFile.saveFile(url, saveTo);
			} catch (IOException e) {
				e.printStackTrace();
			}

		return saveTo;
	}
}
