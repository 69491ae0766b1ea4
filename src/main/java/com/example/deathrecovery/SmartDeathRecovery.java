/*
 * Common entry point; it only logs a greeting through a logger named after MOD_ID, while the death
 * tracking is registered by the client entry point.
 */
package com.example.deathrecovery;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartDeathRecovery implements ModInitializer {
	public static final String MOD_ID = "smart-death-recovery";

	// Logger named after the mod id.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
