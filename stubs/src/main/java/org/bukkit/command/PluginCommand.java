// Bukkit stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // The command's permission is not tested first, unlike Bukkit.
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done) System.out.println("Usage: /" + label);
        return done;
    }
}
