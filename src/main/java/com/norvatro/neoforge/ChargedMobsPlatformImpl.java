/*
 * Returns NeoForge's config directory path, as resolved by FMLPaths, from a static method.
 */
package com.norvatro.neoforge;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class ChargedMobsPlatformImpl {

    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }

}
