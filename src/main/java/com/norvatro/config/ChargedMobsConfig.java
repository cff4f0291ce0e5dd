/*
 * Holds the mod's tunable settings and reads and writes them as pretty-printed UTF-8 JSON through
 * one shared Gson instance. loadConfig parses an existing file and falls back to defaults when the
 * file is absent, not a regular file, or empty. It then always saves the result back. Each string
 * set lists entity identifiers that one scale applies to, as BowAttackGoalMixin checks for
 * AttackSpeed with AttackSpeedScale.
 */
package com.norvatro.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public class ChargedMobsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();


    public boolean NaturallyCharged = true;
    public boolean NaturallyChargedNeedRain = true;
    public double PoweredChange = 0.05;

    /**
     * The bow mixin divides by AttackSpeedScale, so 2.0 turns 20 into 10; a scale of 0 makes 1.0/0
     * infinite, and the int cast then yields Integer.MAX_VALUE.
     */
    public double AttackDamageScale = 2.0;
    public double AttackSpeedScale = 2.0;
    public double MoveSpeedScale = 1.2;

    public double ArmorScale = 2.0;
    public double FollowRangeScale = 1.5;
    public double AttackKnockbackScale = 1.5;
    public double MaxHealthScale = 2.0;
    public double FlyingSpeedScale = 1.1;

    /**
     * Set.of builds immutable sets and rejects a duplicate entry within one set, though one id may
     * sit in several sets, as drowned does.
     */
    public Set<String> AttackSpeed = Set.of(
            "minecraft:skeleton",
            "minecraft:drowned",
            "minecraft:witch",
            "minecraft:pillager"
    );

    public Set<String> AttackDamage = Set.of(
            "minecraft:zombie",
            "minecraft:phantom",
            "minecraft:zombie_villager"
    );

    public Set<String> MoveSpeed = Set.of(
            "minecraft:spider",
            "minecraft:vindicator",
            "minecraft:stray"
    );

    public Set<String> Armor = Set.of(
            "minecraft:husk"
    );

    public Set<String> Follow_Range = Set.of(
            "minecraft:drowned",
            "minecraft:enderman"
    );

    public Set<String> Attack_Knockback = Set.of(
            "minecraft:ravager"
    );

    public Set<String> Max_Health = Set.of(
            "minecraft:bogged",
            "minecraft:vex",
            "minecraft:wolf"
    );

    public Set<String> FlyingSpeed = Set.of(
            "minecraft:bee"
    );

    /**
     * Gson builds the object through the no-arg constructor, so keys missing from the file keep
     * the defaults declared above.
     */
    public static ChargedMobsConfig loadConfig(File file) {
        ChargedMobsConfig config;
        if (file.exists() && file.isFile()) {
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                 BufferedReader bufferedReader = new BufferedReader(inputStreamReader)
            ) {
                config = GSON.fromJson(bufferedReader, ChargedMobsConfig.class);
            } catch (IOException e) {
                throw new RuntimeException("Failed to load config", e);
            }
            // An empty file parses to null
            if (config == null) {
                config = new ChargedMobsConfig();
            }
        }else{
            config = new ChargedMobsConfig();
        }
        // Saving every time creates the file on first run and writes out any fields the file
        // lacked.
        config.saveConfig(file);

        return config;
    }

    public void saveConfig(File config) {
        try{
            try (FileOutputStream stream = new FileOutputStream(config);
                 Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8)
            ) {
                // Gson skips static fields by default, so only the settings are written, replacing
                // the whole file.
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load config", e);
        }

    }
}
