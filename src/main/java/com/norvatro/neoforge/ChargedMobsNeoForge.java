/*
 * NeoForge instantiates this mod class, and its constructor runs the shared ChargedMobs.init
 * setup.
 */
package com.norvatro.neoforge;

import com.norvatro.ChargedMobs;

import net.neoforged.fml.common.Mod;

@Mod("chargedmobs")
@SuppressWarnings("unused")
public final class ChargedMobsNeoForge {
    public ChargedMobsNeoForge() {
        ChargedMobs.init();
    }
}
