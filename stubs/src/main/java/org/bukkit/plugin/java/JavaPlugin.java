// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public File dataFolder;

    public void onEnable() {
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        // Skipped without the warning Bukkit logs.
        if (file.exists() && !replace) return;
        // Parent folders are not created, unlike Bukkit.
        try (InputStream resource = getClass().getResourceAsStream("/" + resourcePath)) {
            Files.copy(resource, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
