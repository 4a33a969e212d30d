/*
 * Runs the plugin end to end on the stub server: a temporary config points URL at a local XML
 * list, scripted command lines feed standard input, and captured output must show the expected
 * replies in order.
 */
package plugin;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {

	@Test
	public void checksSteamIDs() throws Exception {
		Path folder = Files.createDirectories(Files.createTempDirectory("plugins").resolve("SteamGroupIDCheck"));
		Path list = Files.write(folder.resolveSibling("list.xml"), "<steamID64>7</steamID64>".getBytes());
		Files.write(folder.resolve("config.yml"), ("URL: " + list.toUri()).getBytes());
		System.setIn(new ByteArrayInputStream("A steamcheck 7\nB steamcheck 7\nB steamcheck 8\nconsole steamcheck 7\nB steamcheck\n".getBytes()));
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Passes the parent folder, because the stub appends the plugin's name to it to get the
		// data folder.
		JavaPlugin.main(new String[] {folder.getParent().toString()});
		System.setOut(stdout);
		assertTrue(out.toString(), out.toString().matches("(?s).*/give A .*already been.*not found in our.*Only players.*valid SteamID.*"));
	}
}
