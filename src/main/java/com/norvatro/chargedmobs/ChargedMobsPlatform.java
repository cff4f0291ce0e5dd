package com.norvatro.chargedmobs;

import com.norvatro.chargedmobs.fabric.ChargedMobsPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.nio.file.Path;

/**
 * Platform hooks whose bodies are supplied per loader.
 */
public class ChargedMobsPlatform {
    /**
     * Expect this method to return the Path of your config directory
     * @return the Path to your config directory
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDirectory() {
        // Delegates to the loader's own implementation of the config path.
        return ChargedMobsPlatformImpl.getConfigDirectory();
    }
}
