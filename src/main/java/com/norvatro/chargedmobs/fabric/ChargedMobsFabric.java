/*
 * Fabric entry point class: on mod initialization it hands off to the shared ChargedMobs.init
 * setup.
 */
package com.norvatro.chargedmobs.fabric;

import com.norvatro.chargedmobs.ChargedMobs;

import net.fabricmc.api.ModInitializer;

public final class ChargedMobsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        ChargedMobs.init();
    }
}
