/*
 * Loads block.json from the plugin data folder into a WalkData through Gson, copying the bundled
 * default there on first run, and serves its values with fallbacks and lower bounds.
 */
package ru.calvetor.pathways.manager;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import lombok.Getter;

import org.bukkit.Material;
import org.bukkit.plugin.Plugin;

import ru.calvetor.pathways.manager.data.WalkData;

public class BlockConfigManager {

    private final Plugin plugin;
    private final Gson gson;
    private final File configFile;
    @Getter
    private WalkData walkData;

    public BlockConfigManager(Plugin plugin, Gson gson) {
        this.plugin = plugin;
        this.gson = gson;

        configFile = new File(this.plugin.getDataFolder(), "block.json");
        if (!configFile.exists()) this.plugin.saveResource(configFile.getName(), false);
        updateConfig();
    }

    public Material getNextStateBlock(Material material) {
        // walkData is null if Gson read no JSON value, for example from an empty file; then no
        // block has a next state.
        return walkData == null ? null : walkData.getNextStateBlock(material);
    }

    public double getDistance() {
        // Values read from the file are clamped: a distance of 0 becomes 0.1, a period of 0
        // becomes 1 tick, and a chance of 0 becomes 1.
        return walkData == null ? 9 : Math.max(walkData.getDistance(), 0.1);
    }

    public long getTimeUpdate() {
        return walkData == null ? 40 : Math.max(walkData.getTimeUpdate(), 1);
    }

    public int getChance() {
        return walkData == null ? 50 : Math.max(walkData.getChance(), 1);
    }

    public void updateConfig() {
        // On a read failure walkData is not reassigned, so the previous values stay in place and
        // the unchecked exception reaches the caller.
        try (FileReader fileReader = new FileReader(configFile)) {
            walkData = gson.fromJson(fileReader, WalkData.class);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}
