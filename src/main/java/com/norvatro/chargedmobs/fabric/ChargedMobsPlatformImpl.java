package com.norvatro.chargedmobs.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Fabric side of the platform lookup; getConfigDirectory is resolved here by class name, so the
 * name must stay.
 */
public class ChargedMobsPlatformImpl {

    /**
     * Fabric implementation: returns the loader's config directory.
     */
    public static Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
