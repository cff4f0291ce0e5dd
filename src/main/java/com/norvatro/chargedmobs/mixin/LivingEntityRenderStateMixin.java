/*
 * Adds a boolean charged flag to every class_10042 instance, written and read only through the
 * ChargedEntityRenderState methods.
 */
package com.norvatro.chargedmobs.mixin;

import com.norvatro.chargedmobs.api.ChargedEntityRenderState;

import net.minecraft.class_10042;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10042.class)
public class LivingEntityRenderStateMixin implements ChargedEntityRenderState {
    /**
     * Starts false on each instance until the setter runs; Unique keeps it apart from the target's
     * own fields.
     */
    @Unique
    boolean charged;


    @Override
    public void chargedMobs_1_21_4$setCharged(boolean charged) {

        this.charged = charged;
    }

    @Override
    public boolean chargedMobs_1_21_4$getCharged() {
        return this.charged;
    }
}
