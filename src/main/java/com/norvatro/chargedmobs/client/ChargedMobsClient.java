/*
 * Client-side Fabric entry point whose startup hook runs no setup.
 */
package com.norvatro.chargedmobs.client;

import net.fabricmc.api.ClientModInitializer;

public class ChargedMobsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
