/*
 * Gives each mixed-in entity a synced charged flag, saved as "powered" in NBT and restored on
 * load. The lightning override applies ChargedHelper attribute modifiers once, then sets the flag.
 * isCharged also requires the type to be enabled in config.
 */
package com.norvatro.chargedmobs.mixin;

import com.norvatro.chargedmobs.ChargedHelper;
import com.norvatro.chargedmobs.ChargedMobs;
import com.norvatro.chargedmobs.api.ChargedEntity;
import com.norvatro.chargedmobs.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements ChargedEntity {
    @Unique
    private static final class_2940<Boolean> CHARGED = class_2945.method_12791(LivingEntityMixin.class, class_2943.field_13323);
    @Unique
    class_1309 entity = (class_1309) (Object) this;

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void injectInitDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Starts false, so a new entity is uncharged until lightning or a saved "powered" key sets
        // it.
        builder.method_56912(CHARGED, false);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void injectWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // Only a true flag is written, so uncharged entities get no "powered" key.
        if (this.field_6011.method_12789(CHARGED))
            nbt.method_10556("powered", true);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void injectReadCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        field_6011.method_12778(CHARGED, nbt.method_10577("powered"));
    }

    @Override
    public boolean chargedMobs_1_21_4$isCharged() {
        // Also false when the config disables charging for this type, even if the stored flag is
        // true.
        return (this.field_6011.method_12789(CHARGED) && ChargedMobs.enabledCharged(this.method_5864()));
    }

    @Override
    public void method_5800(class_3218 world, class_1538 lightning) {
        ModConfig config = ChargedMobs.getConfig();
        // The registry id as a string, e.g. "minecraft:creeper", is the key for every config
        // lookup below.
        class_2960 id = class_7923.field_41177.method_10221(this.method_5864());
        String key = id.toString();
        // The base handling runs only for types listed in none of healthAdd, healthMul or
        // immunityLightning.
        if (!ChargedMobs.getConfig().healthAdd.containsKey(key) && !ChargedMobs.getConfig().healthMul.containsKey(key) && !ChargedMobs.getConfig().immunityLightning.contains(key))
            super.method_5800(world, lightning);

        // Entities whose field_6012 is below 20 stay uncharged, though the base handling above may
        // already have run.
        if (this.entity.field_6012 < 20) {
            return;
        }

        if (!ChargedMobs.enabledCharged(this.method_5864())) return;
        // Keeps a second strike from stacking the modifiers again on an entity that is already
        // charged.
        if (chargedMobs_1_21_4$isCharged() ) return;
        ChargedHelper.applyAttributeModifiers(this.entity, config, key);
        field_6011.method_12778(CHARGED, true);

    }
}
