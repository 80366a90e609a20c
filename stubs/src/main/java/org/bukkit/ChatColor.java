// Stand-in for the server API: chat colours, each written as its colour code.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), DARK_PURPLE('5'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
