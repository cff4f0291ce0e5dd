/*
 * Pushes per-entity attribute bonuses from ModConfig onto a living entity. applyAttributeModifiers
 * pairs each of sixteen attributes with two fixed UUIDs and the multiply and add values looked up
 * by entityKey, then hands each set to applyModifier. That method swaps out the previous pair of
 * modifiers for fresh ones, so calling it again replaces rather than stacks them. For the health
 * and absorption attributes it then moves the entity's current amount to follow the new cap.
 */
package com.norvatro.chargedmobs;

import com.norvatro.chargedmobs.config.ModConfig;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Unique;

public class ChargedHelper {

	/**
	 * Each config map is read with Map.get, so an entityKey missing from a map yields null, which
	 * applyModifier turns into a zero-valued modifier rather than skipping the attribute.
	 */
	@Unique
	public static void applyAttributeModifiers(class_1309 entity, ModConfig config, String entityKey) {
		// 定义每个属性的固定 UUID
		UUID damageMul = UUID.fromString("04A56C85-D5EF-4924-B8EC-B239422C5410");
		// These ids must stay fixed across calls and distinct per attribute and operation, because
		// applyModifier removes the earlier modifiers by these ids; changing one would leave the
		// old modifier attached beside the new one.
		UUID damageAdd = UUID.fromString("93676D03-D7A5-4D05-8216-75CA23793636");

		UUID armorMul = UUID.fromString("4F99AF93-643F-47A5-97AB-89961510B1EA");
		UUID armorAdd = UUID.fromString("62ABF023-C1D2-49D9-BF6E-5B4BDCEA5171");

		UUID toughnessMul = UUID.fromString("C660173F-D8FD-4F36-A631-470582F369B1");
		UUID toughnessAdd = UUID.fromString("CA2DDD86-D871-4962-9D5C-06BE876A5D34");

		UUID knockbackMul = UUID.fromString("C6DA7DBD-F498-4CED-B511-F2ED6E7D4A5D");
		UUID knockbackAdd = UUID.fromString("AC3D37C7-62D6-4214-9091-7A0A9D1E9731");

		UUID knockbackResistanceMul = UUID.fromString("35E3D199-01CF-466E-9315-70F4560913CC");
		UUID knockbackResistanceAdd = UUID.fromString("18CFEDD3-9459-40E4-B1F8-B1841EA24207");

		UUID followRangeMul = UUID.fromString("3AE9EB9A-03C6-4B5D-96E8-835A3918FE19");
		UUID followRangeAdd = UUID.fromString("8496BDD4-05E4-4E69-ADC1-4A1168BB76CB");

		UUID healthMul = UUID.fromString("F02DAD5A-D077-422D-9E77-76A72302D15E");
		UUID healthAdd = UUID.fromString("AA64B117-4F06-460B-BD2D-D4FDA8546B9D");

		UUID moveSpeedMul = UUID.fromString("BF31C0AD-FE0B-4EFD-A664-D78C5C8C514C");
		UUID moveSpeedAdd = UUID.fromString("0231DD5F-58E8-429E-975D-82859C4D2DE4");

		UUID flyingSpeedMul = UUID.fromString("EF0C629E-2046-4E05-9693-37559961B0E1");
		UUID flyingSpeedAdd = UUID.fromString("C1408C86-7D1F-48A5-AB1C-4BAFB730CF5D");

		UUID spawnReinforcementsMul = UUID.fromString("D0889F41-6546-4D36-8144-ECF2920FDEA2");
		UUID spawnReinforcementsAdd = UUID.fromString("C255989F-CD94-4FF7-9AA1-D1B0DB7D3E06");

		UUID absorptionMul = UUID.fromString("50FFC94C-3689-4FED-8E0D-81041A55419D");
		UUID absorptionAdd = UUID.fromString("1DE35C23-0C73-40CB-BEE0-C9FD8E52C18C");

		UUID fallDamageMultiplierMul = UUID.fromString("968BFC0D-6432-4812-9DED-A9385143523E");
		UUID fallDamageMultiplierAdd = UUID.fromString("F6079C08-AB3B-4C28-B928-546C64C03B00");

		UUID scaleMul = UUID.fromString("3614D9CC-385B-42CE-8E96-57FD5BFDD9E3");
		UUID scaleAdd = UUID.fromString("40D02216-63EC-4F39-9B9F-E0760F6A2355");

		UUID jumpStrengthMul = UUID.fromString("25552285-FB35-4469-9894-C5FE7838B73D");
		UUID jumpStrengthAdd = UUID.fromString("25180976-4B98-4E29-906E-8910BA8CE4A4");

		UUID safeFallDistanceMul = UUID.fromString("699000AE-AC55-417F-882F-2A98779BB9AB");
		UUID safeFallDistanceAdd = UUID.fromString("EAABC272-EF64-4D89-845C-CE1839D76C08");

		UUID stepHeightMul = UUID.fromString("098B86CE-B510-4615-BF73-CD43B688C0E0");
		UUID stepHeightAdd = UUID.fromString("E78622E4-82C7-4ED0-A497-BF09BAD2C6EC");

		// 应用各个属性的修饰符
		applyModifier(entity, class_5134.field_23721, damageMul, damageAdd,
				config.damageMul.get(entityKey), config.damageAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23724, armorMul, armorAdd,
				config.armorMul.get(entityKey), config.armorAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23725, toughnessMul, toughnessAdd,
				config.toughnessMul.get(entityKey), config.toughnessAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23722, knockbackMul, knockbackAdd,
				config.knockbackMul.get(entityKey), config.knockbackAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23718, knockbackResistanceMul, knockbackResistanceAdd,
				config.knockbackResistanceMul.get(entityKey), config.knockbackResistanceAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23717, followRangeMul, followRangeAdd,
				config.followRangeMul.get(entityKey), config.followRangeAdd.get(entityKey));

		// This call and the absorption call below are the only ones for which applyModifier also
		// resets the entity's current amount after changing the attribute.
		applyModifier(entity, class_5134.field_23716, healthMul, healthAdd,
				config.healthMul.get(entityKey), config.healthAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23719, moveSpeedMul, moveSpeedAdd,
				config.moveSpeedMul.get(entityKey), config.moveSpeedAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23720, flyingSpeedMul, flyingSpeedAdd,
				config.flyingSpeedMul.get(entityKey), config.flyingSpeedAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23727, spawnReinforcementsMul, spawnReinforcementsAdd,
				config.spawnReinforcementsMul.get(entityKey), config.spawnReinforcementsAdd.get(entityKey));

		applyModifier(entity, class_5134.field_45124, absorptionMul, absorptionAdd,
				config.absorptionMul.get(entityKey), config.absorptionAdd.get(entityKey));

		applyModifier(entity, class_5134.field_49077, fallDamageMultiplierMul, fallDamageMultiplierAdd,
				config.fallDamageMultiplierMul.get(entityKey), config.fallDamageMultiplierAdd.get(entityKey));

		applyModifier(entity, class_5134.field_47760, scaleMul, scaleAdd,
				config.scaleMul.get(entityKey), config.scaleAdd.get(entityKey));

		applyModifier(entity, class_5134.field_23728, jumpStrengthMul, jumpStrengthAdd,
				config.jumpStrengthMul.get(entityKey), config.jumpStrengthAdd.get(entityKey));

		applyModifier(entity, class_5134.field_49079, safeFallDistanceMul, safeFallDistanceAdd,
				config.safeFallDistanceMul.get(entityKey), config.safeFallDistanceAdd.get(entityKey));

		applyModifier(entity, class_5134.field_47761, stepHeightMul, stepHeightAdd,
				config.stepHeightMul.get(entityKey), config.stepHeightAdd.get(entityKey));
	}


	@Unique
	private static void applyModifier(class_1309 entity, class_6880<class_1320> attribute,
									  UUID mul, UUID add, Double mulValue, Double addValue) {
		// An entity without this attribute gets a null instance and is left untouched.
		class_1324 instance = entity.method_5996(attribute);
		if (instance == null) return;

		// Save current values before modification
		double oldHealth = 0;           // 当前实际血量
		double oldMaxHealth = 0;        // 当前最大生命值
		double oldAbsorption = 0;    // 当前吸收心数
		double oldMaxAbsorption = 0; // 当前吸收最大心数

		// Reference comparison works because every caller in applyAttributeModifiers passes the
		// same class_5134 static fields.
		boolean isMaxHealth = attribute == class_5134.field_23716;
		boolean isMaxAbsorption = attribute == class_5134.field_45124;

		// The snapshot is taken before the old charged modifiers are removed, so oldMaxHealth
		// still includes them; reapplying the same config therefore gives an increase of zero and
		// leaves current health unchanged.
		if (isMaxHealth) {
			oldHealth = entity.method_6032();
			oldMaxHealth = instance.method_6194();
		}
		if (isMaxAbsorption){
			oldAbsorption = entity.method_6067();
			oldMaxAbsorption = instance.method_6194();
		}

		// Remove old modifiers
		instance.method_6200(mul);
		instance.method_6200(add);

		// Apply new modifiers
		double totalMultiplier = mulValue != null ? mulValue : 0;
		// A missing config entry becomes 0, so both modifiers are still attached, just with a zero
		// amount.
		double totalAddition = addValue != null ? addValue : 0;

		instance.method_26837(new class_1322(add, "chargedadd", totalAddition,
				class_1322.class_1323.field_6328));
		instance.method_26837(new class_1322(mul, "chargedmul", totalMultiplier,
				class_1322.class_1323.field_6331));

		// Handle max health modification
		if (isMaxHealth) {
			// The entity keeps the same damage taken: with old max 20, health 15 and new max 30,
			// health becomes 25; if the new max drops to 10, the increase is -10 and health
			// becomes 5. The result is then clamped to the range 0 to newMaxHealth.
			double newMaxHealth = instance.method_6194();
			double healthIncrease = newMaxHealth - oldMaxHealth;
			double newHealth = oldHealth + healthIncrease;
			newHealth = Math.min(newHealth, newMaxHealth); // Cap health
			newHealth = Math.max(newHealth, 0);
			entity.method_6033((float) newHealth);
		}
		//for Max Absorption
		if (isMaxAbsorption) {
			// Unlike the health branch, the gain is recomputed from the config values rather than
			// from the change in the instance value: with old absorption 4, add 2 and multiplier
			// 0.5 the increase is 2 + 4 × 0.5 = 4, giving 8 before it is capped by the attribute's
			// new value and floored at 0.
			double actualIncrease = totalAddition + (oldAbsorption * totalMultiplier);
			float newAbsorption = (float) (oldAbsorption + actualIncrease);
			double maxAbsorption = instance.method_6194();
// Apply limits
			newAbsorption = (float) Math.min(newAbsorption, maxAbsorption);
			newAbsorption = Math.max(newAbsorption, 0.0f);
			entity.method_6073(newAbsorption);
		}
	}
}
