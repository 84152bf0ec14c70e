// Bukkit stand-in.
package org.bukkit.command;

/**
 * Only hasPermission of Bukkit's many sender methods.
 */
public interface CommandSender {
    boolean hasPermission(String permission);
}
