// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    public World world = World.OVERWORLD;
    private double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location subtract(double x, double y, double z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    public World getWorld() {
        return world;
    }

    public double distanceSquared(Location other) {
        if (world != other.world) throw new IllegalArgumentException("different worlds");
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Block getBlock() {
        // The world is dropped, so equal coordinates in any world give the same block, unlike
        // Bukkit.
        return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    @Override
    public Location clone() {
        Location clone = new Location(x, y, z);
        clone.world = world;
        return clone;
    }
}
