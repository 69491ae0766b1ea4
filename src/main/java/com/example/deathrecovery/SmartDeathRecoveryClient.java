/*
 * Client entry point: logs a startup line and registers DeathTracker's tick handler. It should run
 * once, because each register call adds another tick listener.
 */
package com.example.deathrecovery;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class SmartDeathRecoveryClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("deathrecovery");

	@Override
	public void onInitializeClient() {
		LOGGER.info("Initializing Smart Death Recovery System...");
		DeathTracker.register();
	}
}
