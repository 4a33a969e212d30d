// Stand-in for the server API's chat colours.
package org.bukkit;

public enum ChatColor {
	AQUA, RED, WHITE;

	public String toString() {
		return "";
	}
}
