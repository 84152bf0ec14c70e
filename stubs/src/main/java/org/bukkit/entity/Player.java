// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    public Location location = new Location(0, 0, 0);
    public boolean op;

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location.clone();
    }

    @Override
    public boolean hasPermission(String permission) {
        // The name is ignored and only op counts, unlike Bukkit.
        return op;
    }
}
