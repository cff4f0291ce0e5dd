/*
 * Starts the mod with a chosen config file, or none, and checks what it reads and writes back.
 * `namedIn` uses reflection over the live config to find which modifier maps contain a type, so a
 * test can compare that type's entries after `TestGame.start`. Each test calls `start` first,
 * because it deletes the file and runs the entrypoints again, and that is what builds the config.
 */
package com.norvatro.chargedmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvatro.chargedmobs.config.ModConfig;
import com.norvatro.chargedmobs.fabric.client.ChargedMobsFabricClient;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final Map<String, Double> RANDOM_DEFAULTS = Map.of("armorAdd", 4.0, "healthAdd", 7.0,
            "healthMul", 0.5, "followRangeAdd", 16.0, "followRangeMul", 0.5, "knockbackResistanceAdd", 0.3);

    /** Each modifier map of the config that names the type, with its value. */
    private static Map<String, Double> namedIn(String type) throws IllegalAccessException {
        Map<String, Double> found = new HashMap<>();
        // Only public fields are read. Fields that are not maps, such as the charge chance or a
        // list, are skipped. The cast throws if a matching map holds a value that is not a Double.
        for (Field field : ModConfig.class.getFields())
            if (field.get(ChargedMobs.getConfig()) instanceof Map<?, ?> map && map.containsKey(type))
                found.put(field.getName(), (Double) map.get(type));
        return found;
    }

    @Test
    void startWritesTheDefaultConfig() throws Exception {
        TestGame.start(null);
        JsonObject written = JsonParser.parseString(Files.readString(TestGame.configFile())).getAsJsonObject();
        // With no file the mod writes one, so these values are the defaults: zombie armor add 4.0
        // and a charge chance of 0.05.
        assertEquals(4.0, written.getAsJsonObject("armorAdd").get("minecraft:zombie").getAsDouble());
        assertEquals(0.05, written.get("ChargedChange").getAsDouble());
        // The stub loader builds entrypoints from each fabric.mod.json, so this checks that the
        // mod lists its client class first under "client".
        List<ClientModInitializer> client = FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class);
        assertInstanceOf(ChargedMobsFabricClient.class, client.get(0));
    }

    @Test
    void loadKeepsAPlayersValuesAndGivesAnUnnamedHostileTypeOneRandomAttribute() throws Exception {
        TestGame.start("{\"ChargedChange\": 0.5, \"armorAdd\": {\"minecraft:zombie\": 9.0}}");
        assertEquals(0.5, ChargedMobs.getConfig().ChargedChange);
        // The player already named the zombie, so it keeps only its armor entry and gains no
        // random one.
        assertEquals(Map.of("armorAdd", 9.0), namedIn("minecraft:zombie"));
        Map<String, Double> caveSpider = namedIn("minecraft:cave_spider");
        assertEquals(1, caveSpider.size());
        caveSpider.forEach((attribute, value) -> assertEquals(RANDOM_DEFAULTS.get(attribute), value));
        String written = Files.readString(TestGame.configFile());
        // The second argument prints the whole file when the check fails.
        assertTrue(written.contains("\"minecraft:zombie\": 9.0") && written.contains("minecraft:cave_spider"), written);
    }

    @Test
    void autoGenerateSparesPeacefulBannedAndNamedTypesAndNamesOthersOnce() throws Exception {
        TestGame.start(null);
        // The pig is registered in the passive group and the creeper in the hostile one, so both
        // stay unnamed for different reasons.
        assertEquals(Map.of(), namedIn("minecraft:pig"));
        assertEquals(Map.of(), namedIn("minecraft:creeper"));
        assertEquals(Map.of("armorAdd", 4.0), namedIn("minecraft:zombie"));
        Map<String, Double> caveSpider = namedIn("minecraft:cave_spider");
        // Restarting from the file just written must leave the cave spider's random pick
        // unchanged.
        TestGame.start(Files.readString(TestGame.configFile()));
        assertEquals(caveSpider, namedIn("minecraft:cave_spider"));

        // `start` deletes the file first, so no earlier entry survives into this config.
        TestGame.start("{\"autoGenerate\": false}");
        assertEquals(Map.of(), namedIn("minecraft:cave_spider"));
    }

    @Test
    void anEmptyFileGivesTheDefaults() throws Exception {
        // An empty file is treated the same as a missing one.
        TestGame.start("");
        assertEquals(0.05, ChargedMobs.getConfig().ChargedChange);
        assertEquals(Map.of("armorAdd", 4.0), namedIn("minecraft:zombie"));
    }
}
