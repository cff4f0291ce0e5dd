/*
 * Holds the mod's loaded configuration and answers whether an entity type has any charged
 * settings. init reads chargedmobs.json from the platform config directory into a static field,
 * which getConfig and enabledCharged then read. Both see null until init has run, and
 * enabledCharged would then throw on the first map access.
 */
package com.norvatro.chargedmobs;

import com.norvatro.chargedmobs.config.ModConfig;

import java.io.File;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ChargedMobs {
	public static final String MOD_ID = "chargedmobs";

	private static ModConfig config;

	public static void init() {
		// The Path is turned into a string and joined with a slash, so the file sits directly in
		// the platform's config directory.
		var configFile = new File(ChargedMobsPlatform.getConfigDirectory() + "/chargedmobs.json");
		config = ModConfig.loadConfig(configFile);
	}

	public static ModConfig getConfig() {
		return config;
	}

	/**
	 * Returns true as soon as any one of the 32 per-attribute maps has a key equal to the type's
	 * registry id string. A type listed with a null or zero value still counts, since only key
	 * presence is checked.
	 */
	public static boolean enabledCharged(class_1299<?> entityType) {
		var id = class_7923.field_41177.method_10221(entityType);

		return isChargedInMap(id, config.damageMul)
				|| isChargedInMap(id, config.damageAdd)
				|| isChargedInMap(id, config.armorMul)
				|| isChargedInMap(id, config.armorAdd)
				|| isChargedInMap(id, config.toughnessMul)
				|| isChargedInMap(id, config.toughnessAdd)
				|| isChargedInMap(id, config.knockbackMul)
				|| isChargedInMap(id, config.knockbackAdd)
				|| isChargedInMap(id, config.knockbackResistanceMul)
				|| isChargedInMap(id, config.knockbackResistanceAdd)
				|| isChargedInMap(id, config.followRangeMul)
				|| isChargedInMap(id, config.followRangeAdd)
				|| isChargedInMap(id, config.healthMul)
				|| isChargedInMap(id, config.healthAdd)
				|| isChargedInMap(id, config.moveSpeedMul)
				|| isChargedInMap(id, config.moveSpeedAdd)
				|| isChargedInMap(id, config.flyingSpeedMul)
				|| isChargedInMap(id, config.flyingSpeedAdd)
				|| isChargedInMap(id, config.spawnReinforcementsMul)
				|| isChargedInMap(id, config.spawnReinforcementsAdd)
				|| isChargedInMap(id, config.absorptionMul)
				|| isChargedInMap(id, config.absorptionAdd)
				|| isChargedInMap(id, config.fallDamageMultiplierMul)
				|| isChargedInMap(id, config.fallDamageMultiplierAdd)
				|| isChargedInMap(id, config.scaleMul)
				|| isChargedInMap(id, config.scaleAdd)
				|| isChargedInMap(id, config.jumpStrengthMul)
				|| isChargedInMap(id, config.jumpStrengthAdd)
				|| isChargedInMap(id, config.safeFallDistanceMul)
				|| isChargedInMap(id, config.safeFallDistanceAdd)
				|| isChargedInMap(id, config.stepHeightMul)
				|| isChargedInMap(id, config.stepHeightAdd);
	}

	/**
	 * 辅助方法：判断某个实体 ID 是否包含在配置 Map 中
	 */
	private static boolean isChargedInMap(class_2960 id, Map<String, Double> configMap) {
		return configMap.containsKey(id.toString());
	}
}
