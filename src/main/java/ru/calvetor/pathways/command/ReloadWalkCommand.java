/*
 * A sender holding walk.reload re-reads the JSON config and restarts the walk timer.
 */
package ru.calvetor.pathways.command;

import lombok.AllArgsConstructor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.calvetor.pathways.manager.BlockConfigManager;
import ru.calvetor.pathways.manager.WalkManager;

@AllArgsConstructor
public class ReloadWalkCommand implements CommandExecutor {

    private final BlockConfigManager blockConfigManager;
    private final WalkManager walkManager;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("walk.reload")) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }
        // Config is reloaded first so the restarted timer uses the new period.
        blockConfigManager.updateConfig();
        walkManager.update();
        return true;
    }
}
