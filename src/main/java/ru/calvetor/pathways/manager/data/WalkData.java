/*
 * Gson shape of block.json: distance, timer period in ticks, chance, and "materials" mapping each
 * block type to its possible replacements. Field initialisers supply defaults for keys missing
 * from the file.
 */
package ru.calvetor.pathways.manager.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import lombok.Data;

import org.bukkit.Material;

import ru.calvetor.pathways.util.CollectionUtil;

@Data
public class WalkData {
    private double distance = 9;
    private long timeUpdate = 40;
    private int chance = 50;
    @SerializedName("materials")
    private Map<Material, List<Material>> materialMap = Map.of();

    public Material getNextStateBlock (Material material) {
        List<Material> materials = materialMap.get(material);
        // A type with no entry or an empty list yields null, meaning no change.
        if (materials == null || materials.isEmpty()) return null;
        return CollectionUtil.getRandom(materials);
    }
}
