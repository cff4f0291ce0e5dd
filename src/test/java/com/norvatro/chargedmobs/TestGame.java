package com.norvatro.chargedmobs;

import com.norvatro.chargedmobs.api.ChargedEntity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ExampleGame;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1320;
import net.minecraft.class_1538;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Plays the game's part for the tests: the example's entity types, plus one with room for
 * absorption; starts the mod through its entrypoints, in the game directory the build gives the tests.
 */
final class TestGame {
    static {
        // Static, so types register once per JVM across all tests.
        ExampleGame.registerVanillaTypes();
        // field_45124 is 20 here but 0 for the example's types.
        class_7923.field_41177.register(class_2960.parse("test:absorbing"), new class_1299<>(class_1311.MONSTER,
                Map.of(class_5134.field_23716, 20.0, class_5134.field_45124, 20.0)));
    }

    static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("chargedmobs.json");
    }

    /** Writes the config file (none when null), then calls the entrypoints as the game does. */
    static void start(String config) throws IOException {
        // Deleted first so no earlier test's file carries over; null leaves no file.
        Files.deleteIfExists(configFile());
        if (config != null) Files.writeString(configFile(), config);
        ExampleGame.startMods();
    }

    static class_1309 mob(String id, int age) {
        // Each mob gets its own raining world.
        class_1309 mob = new class_1309(class_7923.field_41177.get(class_2960.parse(id)), new class_3218(true));
        mob.field_6012 = age;
        return mob;
    }

    static class_1309 strike(class_1309 mob) {
        // Struck in a fresh world, not the mob's own.
        mob.method_5800(new class_3218(true), new class_1538());
        return mob;
    }

    static class_1309 struck(String id) {
        return strike(mob(id, 20));
    }

    static boolean charged(class_1309 mob) {
        return ((ChargedEntity) mob).chargedMobs_1_21_4$isCharged();
    }

    static double value(class_1309 mob, class_6880<class_1320> attribute) {
        // Null pointer for an attribute the mob's type lacks.
        return mob.method_5996(attribute).method_6194();
    }
}
