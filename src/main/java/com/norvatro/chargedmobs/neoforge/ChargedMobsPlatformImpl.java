/*
 * Returns the NeoForge loader's config directory as a path for the shared code.
 */
package com.norvatro.chargedmobs.neoforge;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class ChargedMobsPlatformImpl {
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
