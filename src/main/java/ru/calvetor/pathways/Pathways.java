/*
 * Plugin entry point: on enable it loads the block config, starts the walking timer and binds the
 * reload command. It also offers helpers for registering listeners and commands and for running
 * repeating tasks.
 */
package ru.calvetor.pathways;

import com.google.gson.Gson;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

import ru.calvetor.pathways.command.ReloadWalkCommand;
import ru.calvetor.pathways.manager.BlockConfigManager;
import ru.calvetor.pathways.manager.WalkManager;

public final class Pathways extends JavaPlugin {

    @Override
    public void onEnable() {
        // The config manager is built first because the walk manager reads its period, distance
        // and chance as soon as it is constructed.
        BlockConfigManager blockConfigManager = new BlockConfigManager(this, new Gson());
        WalkManager walkManager = new WalkManager(this, blockConfigManager);
        registerCommand("walk-reload", new ReloadWalkCommand(blockConfigManager, walkManager));
    }

    public void registerListeners(Listener... listeners) {
        PluginManager manager = Bukkit.getPluginManager();
        for (Listener listener : listeners) {
            manager.registerEvents(listener, this);
        }
    }

    public void registerCommand(String command, CommandExecutor commandExecutor) {
        PluginCommand pluginCommand = Bukkit.getPluginCommand(command);
        // Bukkit returns null for a name the plugin descriptor does not declare; the message is
        // printed and no executor is set, so nothing throws.
        if (pluginCommand == null) {
            System.out.println("Command '" + command + "' don't register.");
            return;
        }
        pluginCommand.setExecutor(commandExecutor);
    }

    /**
     * Runs every period ticks with no initial delay; the consumer receives the runnable itself, so
     * it can cancel the timer from inside.
     */
    public BukkitTask runTaskTimer(long period, Consumer<BukkitRunnable> task) {
        return new BukkitRunnable() {
            @Override
            public void run() {
                task.accept(this);
            }
        }.runTaskTimer(this, 0L, period);
    }

}
