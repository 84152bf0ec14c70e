// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

/**
 * Keyed by coordinates only, with no world, unlike Bukkit.
 */
public record Block(int x, int y, int z) {

    public Material getType() {
        return Bukkit.server.blocks.getOrDefault(this, Material.AIR);
    }

    public void setType(Material type) {
        Bukkit.server.blocks.put(this, type);
    }
}
