package com.norvatro.chargedmobs.config;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * When false, only the entries read from the file or seeded by the constructor are kept, and
     * the file is still rewritten.
     */
    public boolean autoGenerate = true;
    public boolean NaturallyCharged = true;
    public boolean NaturallyChargedNeedRain = true;
    public double ChargedChange = 0.05;
    public Map<String, Double> damageMul = new HashMap<>();
    public Map<String, Double> damageAdd = new HashMap<>();
    public Map<String, Double> armorMul = new HashMap<>();
    public Map<String, Double> armorAdd = new HashMap<>();
    public Map<String, Double> toughnessMul = new HashMap<>();
    public Map<String, Double> toughnessAdd = new HashMap<>();
    public Map<String, Double> knockbackMul = new HashMap<>();
    public Map<String, Double> knockbackAdd = new HashMap<>();
    public Map<String, Double> knockbackResistanceMul = new HashMap<>();
    public Map<String, Double> knockbackResistanceAdd = new HashMap<>();
    public Map<String, Double> followRangeMul = new HashMap<>();
    public Map<String, Double> followRangeAdd = new HashMap<>();
    public Map<String, Double> healthMul = new HashMap<>();
    public Map<String, Double> healthAdd = new HashMap<>();
    public Map<String, Double> moveSpeedMul = new HashMap<>();
    public Map<String, Double> moveSpeedAdd = new HashMap<>();
    public Map<String, Double> flyingSpeedMul = new HashMap<>();
    public Map<String, Double> flyingSpeedAdd = new HashMap<>();
    public Map<String, Double> spawnReinforcementsMul = new HashMap<>();
    public Map<String, Double> spawnReinforcementsAdd = new HashMap<>();
    public Map<String, Double> absorptionMul = new HashMap<>();
    public Map<String, Double> absorptionAdd = new HashMap<>();
    public Map<String, Double> fallDamageMultiplierMul = new HashMap<>();
    public Map<String, Double> fallDamageMultiplierAdd = new HashMap<>();
    public Map<String, Double> scaleMul = new HashMap<>();
    public Map<String, Double> scaleAdd = new HashMap<>();
    public Map<String, Double> jumpStrengthMul = new HashMap<>();
    public Map<String, Double> jumpStrengthAdd = new HashMap<>();
    public Map<String, Double> safeFallDistanceMul = new HashMap<>();
    public Map<String, Double> safeFallDistanceAdd = new HashMap<>();
    public Map<String, Double> stepHeightMul = new HashMap<>();
    public Map<String, Double> stepHeightAdd = new HashMap<>();
    public Set<String> immunityLightning = Set.of(
            "minecraft:slime",
            "minecraft:spider"
    );
    public Set<String> randomAttribute = Set.of(
            "armorAdd",
            "healthAdd",
            "healthMul",
            "followRangeAdd",
            "followRangeMul",
            "knockbackResistanceAdd"
    );
    /**
     * Listed ids never get random attributes, but entries written for them in the maps still stay
     * in the file.
     */
    public Set<String> banMobs = Set.of(
            "minecraft:wither_skeleton",
            "minecraft:creeper",
            "minecraft:guardian",
            "minecraft:elder_guardian",
            "minecraft:warden",
            "minecraft:silverfish",
            "minecraft:breeze",
            "minecraft:phantom",
            "minecraft:vex",
            "minecraft:hoglin",
            "minecraft:zoglin",
            "minecraft:piglin_brute",
            "minecraft:ghast",
            "minecraft:blaze",
            "minecraft:magma_cube",
            "minecraft:endermite",
            "minecraft:shulker","minecraft:creaking"
    );

    public static ModConfig loadConfig(File config) {
        ModConfig loadedConfig;
        // A directory at this path also falls back to defaults, but the save below then fails to
        // open it and throws.
        if (config.exists() && config.isFile()) {
            try (FileInputStream stream = new FileInputStream(config);
                 InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                 BufferedReader br = new BufferedReader(reader)) {
                loadedConfig = GSON.fromJson(br, ModConfig.class);

            } catch (IOException e) {
                // An IO error aborts loading instead of falling back to defaults. Malformed JSON
                // makes Gson throw an unchecked exception that this catch does not handle.
                throw new RuntimeException("Failed to load config", e);
            }
            // 空文件时 Gson 返回 null
            if (loadedConfig == null) loadedConfig = new ModConfig();
        } else {
            loadedConfig = new ModConfig();
        }
        // Syncing runs before saving so the generated entries land in the file. On later loads,
        // already-configured types are skipped, so entries do not pile up.
        if (loadedConfig.autoGenerate) loadedConfig.syncWithRegisteredEntities();
        // The file is rewritten on every load, even when it already existed, so hand formatting is
        // replaced by pretty-printed output.
        loadedConfig.saveConfig(config);
        return loadedConfig;
    }

    public void saveConfig(File config) {
        try (FileOutputStream stream = new FileOutputStream(config);
             Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8)) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to load config", e);
        }
    }
    /**
     * Gson runs this constructor and then replaces any map named in the JSON as a whole. These
     * seeds survive only for maps the file leaves out.
     */
    public ModConfig(){
            armorAdd.put("minecraft:zombie", 4.0);
            armorAdd.put("minecraft:drowned", 4.0);
            armorAdd.put("minecraft:husk", 4.0);
            armorAdd.put("minecraft:zombie_villager", 4.0);

            moveSpeedAdd.put("minecraft:skeleton", 0.1);
            moveSpeedAdd.put("minecraft:stray", 0.1);
            moveSpeedAdd.put("minecraft:bogged", 0.1);

            healthAdd.put("minecraft:slime", 6.0);
            healthAdd.put("minecraft:spider", 6.0);

            damageAdd.put("minecraft:enderman", 4.0);

            followRangeAdd.put("minecraft:pillager", 12.0);
            followRangeAdd.put("minecraft:evoker", 12.0);
            followRangeAdd.put("minecraft:vindicator", 12.0);

            knockbackAdd.put("minecraft:ravager", 1.5);
            knockbackResistanceAdd.put("minecraft:witch", 0.5);
    }
    public void syncWithRegisteredEntities() {
        class_2378<class_1299<?>> registry = class_7923.field_41177;

        // 构建属性配置映射
        Map<String, MapConfigEntry> attributeConfigs = new HashMap<>();
        // These are the values used for random assignment. They may differ from the constructor
        // seeds, for example healthAdd here is 7 while the seeds use 6.
        attributeConfigs.put("damageMul", new MapConfigEntry(damageMul, 0.5));
        attributeConfigs.put("damageAdd", new MapConfigEntry(damageAdd, 4d));
        attributeConfigs.put("armorMul", new MapConfigEntry(armorMul, 0.5));
        attributeConfigs.put("armorAdd", new MapConfigEntry(armorAdd, 4d));
        attributeConfigs.put("toughnessMul", new MapConfigEntry(toughnessMul, 0.5));
        attributeConfigs.put("toughnessAdd", new MapConfigEntry(toughnessAdd, 5d));
        attributeConfigs.put("knockbackMul", new MapConfigEntry(knockbackMul, 0.5));
        attributeConfigs.put("knockbackAdd", new MapConfigEntry(knockbackAdd, 1.5));
        attributeConfigs.put("knockbackResistanceMul", new MapConfigEntry(knockbackResistanceMul, 0.5));
        attributeConfigs.put("knockbackResistanceAdd", new MapConfigEntry(knockbackResistanceAdd, 0.3));
        attributeConfigs.put("followRangeMul", new MapConfigEntry(followRangeMul, 0.5));
        attributeConfigs.put("followRangeAdd", new MapConfigEntry(followRangeAdd, 16d));
        attributeConfigs.put("healthMul", new MapConfigEntry(healthMul, 0.5));
        attributeConfigs.put("healthAdd", new MapConfigEntry(healthAdd, 7d));
        attributeConfigs.put("moveSpeedMul", new MapConfigEntry(moveSpeedMul, 0.3));
        attributeConfigs.put("moveSpeedAdd", new MapConfigEntry(moveSpeedAdd, 0.1));
        attributeConfigs.put("flyingSpeedMul", new MapConfigEntry(flyingSpeedMul, 0.5));
        attributeConfigs.put("flyingSpeedAdd", new MapConfigEntry(flyingSpeedAdd, 0.1));
        attributeConfigs.put("spawnReinforcementsMul", new MapConfigEntry(spawnReinforcementsMul, 0.5));
        attributeConfigs.put("spawnReinforcementsAdd", new MapConfigEntry(spawnReinforcementsAdd, 0.1));
        attributeConfigs.put("absorptionMul", new MapConfigEntry(absorptionMul, 0.5));
        attributeConfigs.put("absorptionAdd", new MapConfigEntry(absorptionAdd, 2d));
        attributeConfigs.put("fallDamageMultiplierMul", new MapConfigEntry(fallDamageMultiplierMul, 0.5));
        attributeConfigs.put("fallDamageMultiplierAdd", new MapConfigEntry(fallDamageMultiplierAdd, 0.1));
        attributeConfigs.put("scaleMul", new MapConfigEntry(scaleMul, 0.5));
        attributeConfigs.put("scaleAdd", new MapConfigEntry(scaleAdd, 0.2));
        attributeConfigs.put("jumpStrengthMul", new MapConfigEntry(jumpStrengthMul, 0.5));
        attributeConfigs.put("jumpStrengthAdd", new MapConfigEntry(jumpStrengthAdd, 0.2));
        attributeConfigs.put("safeFallDistanceMul", new MapConfigEntry(safeFallDistanceMul, 0.5));
        attributeConfigs.put("safeFallDistanceAdd", new MapConfigEntry(safeFallDistanceAdd, 2d));
        attributeConfigs.put("stepHeightMul", new MapConfigEntry(stepHeightMul, 0.5));
        attributeConfigs.put("stepHeightAdd", new MapConfigEntry(stepHeightAdd, 1d));

        // 动态构建随机属性列表
        List<MapConfigEntry> dynamicRandomList = new ArrayList<>();
        // Names that match no key in attributeConfigs are skipped silently, so a misspelt name in
        // the file just drops out of the pool.
        for (String attr : randomAttribute) {
            MapConfigEntry entry = attributeConfigs.get(attr);
            if (entry != null) dynamicRandomList.add(entry);
        }

        // With no usable names, nothing is generated. This also keeps nextInt from being called
        // with 0, which would throw.
        if (dynamicRandomList.isEmpty()) return;

        // 所有配置映射，用于检查实体是否已被配置
        List<MapConfigEntry> allEntries = Arrays.asList(
                new MapConfigEntry(damageMul,0D),
                new MapConfigEntry(damageAdd,0D),
                new MapConfigEntry(armorMul,0D),
                new MapConfigEntry(armorAdd,0D),
                new MapConfigEntry(toughnessMul,0D),
                new MapConfigEntry(toughnessAdd,0D),
                new MapConfigEntry(knockbackMul,0D),
                new MapConfigEntry(knockbackAdd,0D),
                new MapConfigEntry(knockbackResistanceMul,0D),
                new MapConfigEntry(knockbackResistanceAdd,0D),
                new MapConfigEntry(followRangeMul,0D),
                new MapConfigEntry(followRangeAdd,0D),
                new MapConfigEntry(healthMul,0D),
                new MapConfigEntry(healthAdd,0D),
                new MapConfigEntry(moveSpeedMul,0D),
                new MapConfigEntry(moveSpeedAdd,0D),
                new MapConfigEntry(flyingSpeedMul,0D),
                new MapConfigEntry(flyingSpeedAdd,0D),
                new MapConfigEntry(spawnReinforcementsMul,0D),
                new MapConfigEntry(spawnReinforcementsAdd,0D),
                new MapConfigEntry(absorptionMul,0D),
                new MapConfigEntry(absorptionAdd,0D),
                new MapConfigEntry(fallDamageMultiplierMul,0D),
                new MapConfigEntry(fallDamageMultiplierAdd,0D),
                new MapConfigEntry(scaleMul,0D),
                new MapConfigEntry(scaleAdd,0D),
                new MapConfigEntry(jumpStrengthMul,0D),
                new MapConfigEntry(jumpStrengthAdd,0D),
                new MapConfigEntry(safeFallDistanceMul,0D),
                new MapConfigEntry(safeFallDistanceAdd,0D),
                new MapConfigEntry(stepHeightMul,0D),
                new MapConfigEntry(stepHeightAdd,0D)
        );

        // 处理所有尚未配置的非友好实体
        Random random = new Random();
        // Only types already in the registry when this runs are considered. Banned ids are
        // compared in their full namespace:path string form.
        registry.method_10220()
                .filter(entityType -> !entityType.method_5891().method_6136() && !banMobs.contains(registry.method_10221(entityType).toString()))
                .forEach(entityType -> {
                    class_2960 id = registry.method_10221(entityType);
                    String key = id.toString();

                    // 检查是否在任意一个映射中存在
                    boolean existsInAny = allEntries.stream()
                            .anyMatch(mapEntry -> mapEntry.map.containsKey(key));

                    // A type found in any of the maps is left untouched, even with a value of 0 or
                    // in a map not listed in randomAttribute. Deleting every entry for a type from
                    // the file makes the next load roll a new, possibly different, attribute for
                    // it.
                    if (!existsInAny) {
                        // 随机选择一个属性添加默认值
                        MapConfigEntry selected = dynamicRandomList.get(random.nextInt(dynamicRandomList.size()));
                        // This writes into the live config field, because the record holds the
                        // field's map itself and not a copy. Each unconfigured type gets exactly
                        // one entry. For example, with six names in randomAttribute, each has a
                        // 1/6 chance, and a pick of healthAdd stores 7.0.
                        selected.map.put(key, selected.defaultValue);
                    }
                });

    }

    /**
     * The second field, defaultValue, is only read for entries taken from attributeConfigs.
     */
    private record MapConfigEntry(Map<String, Double> map, double defaultValue) {}
}
