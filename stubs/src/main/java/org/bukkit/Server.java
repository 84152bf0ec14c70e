// Minecraft server stand-in.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, PluginCommand> commands = new HashMap<>();
    public final Map<String, Player> players = new HashMap<>();
    public final Map<Block, Material> blocks = new HashMap<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public long tick;

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        // Only the one plugin described by plugin.yml on the class path is loaded and enabled.
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.dataFolder.mkdirs();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
    }

    public Player join(String name) {
        // No join event fires, unlike on a real server.
        return players.computeIfAbsent(name, key -> new Player());
    }

    /**
     * Time moves only through this call, not twenty ticks a second as on a real server.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (BukkitRunnable task : List.copyOf(tasks)) {
                if (task.nextTick != tick) continue;
                task.nextTick += task.period;
                task.run();
            }
        }
    }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" +");
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine().trim();
            String[] words = line.split(" +");
            try {
                switch (words[0]) {
                    case "join" -> server.join(words[1]);
                    case "tp" -> server.players.get(words[1]).location = new Location(
                            Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                    case "setblock" -> block(words).setType(Material.valueOf(words[4]));
                    case "getblock" -> System.out.println(block(words).getType());
                    case "tick" -> server.tick(Integer.parseInt(words[1]));
                    case "as" -> server.dispatch(server.players.get(words[1]), line.split(" +", 3)[2]);
                    default -> server.dispatch(permission -> true, line);
                }
            } catch (RuntimeException ex) {
                System.out.println(ex);
            }
        }
    }

    private static Block block(String[] words) {
        return new Block(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
