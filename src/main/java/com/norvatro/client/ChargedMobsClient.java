/*
 * Fabric client entry point whose startup hook performs no client-side setup.
 */
package com.norvatro.client;

import net.fabricmc.api.ClientModInitializer;

public class ChargedMobsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
