/*
 * Downloads whatever the URL returns into a local file, replacing any existing file; the stream
 * closes even when copying fails.
 */
package plugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class saveFile {
	
	public static void saveFile(URL url, String saveTo) throws IOException
	{
		try (InputStream in = url.openStream()) {
			Files.copy(in, Paths.get(saveTo), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
