/*
 * Gives newly added living entities a chance to spawn charged. After addFreshEntity, it acts only
 * if NaturallyCharged is on and either rain is not required or method_8419 holds. A random roll
 * against ChargedChange is then written into the entity's own NBT as "powered" and loaded back. A
 * charged result also gets ChargedHelper's attribute modifiers.
 */
package com.norvatro.chargedmobs.mixin;

import com.norvatro.chargedmobs.ChargedHelper;
import com.norvatro.chargedmobs.ChargedMobs;
import com.norvatro.chargedmobs.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public class ServerWordMixin {

    @Inject(method = "addFreshEntity", at = @At("TAIL"))
    private void injectAddFreshEntity(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1309 livingEntity) {
            if (!ChargedMobs.getConfig().NaturallyCharged) return;

            if (ChargedMobs.getConfig().NaturallyChargedNeedRain && !livingEntity.method_37908().method_8419()) return;
            // The roll happens before the saved-key check below. With ChargedChange 0.1, a roll of
            // 0.05 charges and 0.3 does not.
            boolean powered = livingEntity.method_6051().method_43058() < ChargedMobs.getConfig().ChargedChange;
            class_2487 nbt = livingEntity.method_5647(new class_2487());
            // A mob that is already charged (summoned so, say) keeps its charge.
            if (nbt.method_10577("powered")) return;
            nbt.method_10556("powered", powered);
            // Loading the edited compound back is how "powered" reaches the charged flag that
            // LivingEntityMixin keeps.
            livingEntity.method_5651(nbt);
            ModConfig config = ChargedMobs.getConfig();
            class_2960 id = class_7923.field_41177.method_10221(livingEntity.method_5864());
            String key = id.toString();
            if (powered) {
                ChargedHelper.applyAttributeModifiers(livingEntity, config, key);
            }
        }
    }

}
