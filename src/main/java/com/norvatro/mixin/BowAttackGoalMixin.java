/*
 * Speeds up an attack goal for charged mobs whose type is listed in the config's AttackSpeed set.
 * At the end of start it scales the goal's int field by 1/AttackSpeedScale, and in tick it scales
 * the third int constant 20 the same way. Both changes apply only when the mob is non-null,
 * charged and listed.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedEntity;
import com.norvatro.ChargedMobs;

import net.minecraft.class_1352;
import net.minecraft.class_1380;
import net.minecraft.class_1588;
import net.minecraft.class_1603;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1380.class)
public abstract class BowAttackGoalMixin<T extends class_1588 & class_1603> extends class_1352 {
    @Shadow @Final private T field_6576;
    @Shadow private int field_6575;

    @Inject(method = "start", at = @At(value = "TAIL"))
    private void injectStart(CallbackInfo ci) {
        if(field_6576==null) return;
        // The cast requires the mob to implement ChargedEntity, or it throws ClassCastException.
        if (!((ChargedEntity) field_6576).chargedMobs_1_21_4$isCharged()) return;
        if(!ChargedMobs.isChargedType(field_6576.method_5864(), ChargedMobs.getConfig().AttackSpeed)) return;

        // The int cast truncates: with scale 2.0 a value of 20 becomes 10, and with 3.0 it becomes
        // 6.
        field_6575 = (int) (field_6575 * (1.0/ChargedMobs.getConfig().AttackSpeedScale));
    }

    /**
     * ordinal 2 selects only the third literal 20 in tick.
     */
    @ModifyConstant(method = "tick", constant = @Constant(intValue = 20, ordinal = 2))
    private int injectTick(int constant) {
        if(field_6576!=null && ((ChargedEntity) field_6576).chargedMobs_1_21_4$isCharged() && ChargedMobs.isChargedType(field_6576.method_5864(), ChargedMobs.getConfig().AttackSpeed)) {
            return (int) (constant * (1.0/ChargedMobs.getConfig().AttackSpeedScale));
        }
        return constant;
    }
}
