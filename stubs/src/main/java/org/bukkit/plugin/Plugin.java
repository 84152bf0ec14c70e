// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.File;

/**
 * Only two of Bukkit's many Plugin methods.
 */
public interface Plugin {
    File getDataFolder();

    void saveResource(String resourcePath, boolean replace);
}
