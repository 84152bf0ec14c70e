// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
    public long period;
    public long nextTick;

    /**
     * There is no already-scheduled check and the plugin is ignored, unlike Bukkit.
     */
    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        this.period = period;
        nextTick = Bukkit.server.tick + Math.max(delay, 1);
        Bukkit.server.tasks.add(this);
        return this;
    }

    @Override
    public void cancel() {
        Bukkit.server.tasks.remove(this);
    }
}
