/*
 * Rewrites the tick count that resetCooldown passes to getTickCount, dividing it by
 * AttackSpeedScale for mobs that pass m_7090_ and whose type matches the AttackSpeed setting.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(MeleeAttackGoal.class)
public class MeleeAttackGoalMixin {
    @Shadow @Final
    protected PathfinderMob f_25540_;

    @ModifyArg(method = "resetCooldown", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/ai/goal/MeleeAttackGoal;getTickCount(I)I"),index = 0)
    private int injected(int value){
        // Charged mobs of a configured type get their attack cooldown scaled down (at least one tick)
        if (this.f_25540_ != null && ((PowerableMob) f_25540_).m_7090_() &&
                ChargedMobs.isChargedType(f_25540_.m_6095_(), ChargedMobs.getConfig().AttackSpeed)){
            // With value 20 and scale 2.0 the cooldown becomes 10; the int cast truncates, so
            // value 1 gives 0, which the max lifts to 1.
            return Math.max((int)(value * (1.0d / ChargedMobs.getConfig().AttackSpeedScale)), 1);
        }
        // Mobs failing any check keep the cooldown the goal computed.
        return value;
    }
}
