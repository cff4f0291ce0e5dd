/*
 * Supplies the Forge loader's config directory as the platform-specific configuration path.
 */
package com.norvatro.forge;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public class ChargedMobsPlatformImpl {
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
