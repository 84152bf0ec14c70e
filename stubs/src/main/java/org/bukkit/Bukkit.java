// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static Server server;

    public static PluginManager getPluginManager() {
        // The listener is dropped, whereas Bukkit would register its handlers.
        return (listener, plugin) -> { }; // no events are fired
    }

    public static PluginCommand getPluginCommand(String name) {
        return server.commands.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }
}
