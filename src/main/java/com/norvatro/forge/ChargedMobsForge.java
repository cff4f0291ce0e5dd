/*
 * Forge mod entry point: constructing it runs the shared ChargedMobs initialisation.
 */
package com.norvatro.forge;

import com.norvatro.ChargedMobs;

import net.minecraftforge.fml.common.Mod;

@Mod("chargedmobs")
public class ChargedMobsForge {
    public ChargedMobsForge() {
        ChargedMobs.init();
    }
}
