/*
 * Registers the chargedmobs mod with NeoForge, whose loader constructs it to run shared
 * initialization.
 */
package com.norvatro.chargedmobs.neoforge;

import com.norvatro.chargedmobs.ChargedMobs;

import net.neoforged.fml.common.Mod;

@Mod(value = "chargedmobs")
public final class ChargedMobsNeoForge {
    public ChargedMobsNeoForge() {
        ChargedMobs.init();
    }
}
