/*
 * Drives the Pathways plugin through the stub server. Each test writes block.json into a temporary
 * plugins folder, builds a Server that enables the plugin at once, joins a player and moves it
 * onto grass while ticking, then reads what the grass became. The tests cover the default file and
 * walk-reload, wear after walking, reload permission with a new period, and an empty file.
 */
package ru.calvetor.pathways;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathwaysTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * The file sits in the Pathways folder because the Server stub names the data folder after the
     * name in plugin.yml, so the two must agree.
     */
    private File blockJson() {
        return new File(plugins.getRoot(), "Pathways/block.json");
    }

    /**
     * The file must exist before the Server is built, because its constructor runs onEnable
     * straight away.
     */
    private Server start(String json) throws Exception {
        blockJson().getParentFile().mkdirs();
        Files.writeString(blockJson().toPath(), json);
        return new Server(plugins.getRoot());
    }

    /**
     * Grass goes one below the feet at y 0, and a new Location is in the overworld, so each walk
     * also brings the player back from any other world.
     */
    private static Block walk(Server server, Player player, int x, int ticks) {
        Block block = new Block(x, -1, 0);
        block.setType(GRASS_BLOCK);
        player.location = new Location(x, 0, 0);
        server.tick(ticks);
        return block;
    }

    @Test
    public void enableCopiesDefaultFileAndRegistersReload() throws Exception {
        Server server = new Server(plugins.getRoot());
        assertTrue(blockJson().exists());
        assertTrue(server.dispatch(permission -> true, "walk-reload"));
    }

    @Test
    public void walkingDefaultDistanceWearsBlockOnDefaultPeriod() throws Exception {
        Server server = start("{chance: 100, materials: {GRASS_BLOCK: [DIRT, COARSE_DIRT]}}");
        Player player = server.join("Alex");
        assertEquals(GRASS_BLOCK, walk(server, player, 0, 81).getType());
        assertEquals(GRASS_BLOCK, walk(server, player, 8, 40).getType());
        Block block = walk(server, player, 9, 39);
        assertEquals(GRASS_BLOCK, block.getType());
        // This is the 161st tick in all (81+40+39+1), and it is the first one that wears the
        // block.
        server.tick(1);
        assertTrue(List.of(DIRT, COARSE_DIRT).contains(block.getType()));
        // After 40 ticks in the nether, the next overworld walk must not wear its block;
        // Location.distanceSquared throws across worlds.
        player.location.world = World.NETHER;
        server.tick(40);
        assertEquals(GRASS_BLOCK, walk(server, player, 18, 40).getType());
    }

    @Test
    public void reloadNeedsPermissionThenAppliesEditedFileAndPeriod() throws Exception {
        Server server = start("{timeUpdate: 1, chance: 100, materials: {GRASS_BLOCK: [DIRT]}}");
        Player player = server.join("Alex");
        server.tick(1);
        Files.writeString(blockJson().toPath(),
                "{timeUpdate: 100, chance: 100, materials: {GRASS_BLOCK: [DIRT_PATH]}}");
        // Without op, hasPermission is false, so reload is refused and the old DIRT rule still
        // wears the block after one tick.
        assertFalse(server.dispatch(player, "walk-reload"));
        assertEquals(DIRT, walk(server, player, 9, 1).getType());

        player.op = true;
        assertTrue(server.dispatch(player, "walk-reload"));
        server.tick(1);
        // With the new 100-tick period, 1+99 ticks after reload leave grass and the next tick
        // wears it to DIRT_PATH.
        Block block = walk(server, player, 18, 99);
        assertEquals(GRASS_BLOCK, block.getType());
        server.tick(1);
        assertEquals(DIRT_PATH, block.getType());
    }

    @Test
    public void emptyFileEnablesAndWearsNothing() throws Exception {
        Server server = start("");
        Player player = server.join("Alex");
        walk(server, player, 0, 1);
        // An empty file still enables the plugin, and 41 ticks with a nine-block move wear
        // nothing.
        assertEquals(GRASS_BLOCK, walk(server, player, 9, 40).getType());
    }
}
