/*
 * On each timer tick, measures how far every online player has moved from their stored anchor.
 * Once a player has gone far enough, it may turn the block beneath them into a configured next
 * state. The anchor map outlives timer restarts, so update only changes the tick period and the
 * values read each tick.
 */
package ru.calvetor.pathways.manager;

import java.util.HashMap;
import java.util.SplittableRandom;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

import ru.calvetor.pathways.Pathways;

public class WalkManager {

    private final Pathways plugin;
    private final BlockConfigManager blockConfigManager;
    private final HashMap<UUID, Location> locationMap;
    private final SplittableRandom random;
    private BukkitTask task;

    public WalkManager(Pathways plugin, BlockConfigManager blockConfigManager) {
        this.plugin = plugin;
        this.blockConfigManager = blockConfigManager;
        this.locationMap = new HashMap<>();
        this.random = new SplittableRandom();

        start();
    }

    public void start() {
        this.task = plugin.runTaskTimer(blockConfigManager.getTimeUpdate(), runnable -> {
            // Squared once per tick so it can be compared with distanceSquared; the default
            // distance 9 gives 81.
            double distanceSquared = Math.pow(blockConfigManager.getDistance(), 2);

            for (Player player : Bukkit.getOnlinePlayers()) {
                UUID uuid = player.getUniqueId();
                // block under the player's feet
                Location playerLocation = player.getLocation().subtract(0, 1, 0);
                Location oldLocation = this.locationMap.get(uuid);

                // A new player, or one who changed world, is anchored at the current spot.
                // distanceSquared throws across worlds, and the zero distance skips this tick.
                if (oldLocation == null || oldLocation.getWorld() != playerLocation.getWorld()) {
                    this.locationMap.put(uuid, playerLocation);
                    oldLocation = playerLocation;
                }

                if (oldLocation.distanceSquared(playerLocation) < distanceSquared) continue;

                Block block = playerLocation.getBlock();
                Material nextStateBlock = blockConfigManager.getNextStateBlock(block.getType());

                if (nextStateBlock == null) continue;

                // nextInt(100) gives 0 to 99, and only values above chance are skipped, so a
                // chance of 50 passes 51 of 100 values and any chance of 99 or more always passes.
                if (random.nextInt(100) > blockConfigManager.getChance()) continue;

                block.setType(nextStateBlock);
                // The anchor moves only when a block actually changes.
                this.locationMap.put(uuid, playerLocation);
            }
        });
    }

    public void update() {
        task.cancel();
        start();
    }
}
