// Stand-in Bukkit Listener.
package org.bukkit.event;

public interface Listener {
}
