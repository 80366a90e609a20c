// Stand-in for the server API: whoever runs a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
