package com.norvatro.chargedmobs.fabric.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; left empty because charging runs on the server.
 */
public final class ChargedMobsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        // Our client setup code goes here.
    }
}
