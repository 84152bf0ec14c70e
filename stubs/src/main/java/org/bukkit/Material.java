// Bukkit stand-in.
package org.bukkit;

/**
 * Only five of Bukkit's many materials.
 */
public enum Material {
    AIR, GRASS_BLOCK, DIRT, COARSE_DIRT, DIRT_PATH
}
