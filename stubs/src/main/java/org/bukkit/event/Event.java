// Stand-in for the server API: what the server hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
