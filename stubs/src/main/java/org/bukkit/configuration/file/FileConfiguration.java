// Stand-in for the server API's plugin settings.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	public void addDefault(String path, Object value) {
		putIfAbsent(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing in this stub, unlike Bukkit; addDefault above already stores each default as a
	 * value.
	 */
	public void copyDefaults(boolean value) {
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List)
			for (Object value : (List<?>) get(path))
				list.add("" + value);
		return list;
	}

	public void set(String path, Object value) {
		put(path, value);
	}
}
