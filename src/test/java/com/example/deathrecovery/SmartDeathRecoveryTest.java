/*
 * Feeds tick lines of the form "alive|dead dimension x y z item:count..." through the stub
 * launcher and checks three things: the chat sent to the returned player, the death read back from
 * DeathTracker, and the despawn countdown. It also checks the entrypoints and mixins named in
 * fabric.mod.json. The launcher's client is static and the last death is read through a static
 * call, so one test's ticks can leave state for the next.
 */
package com.example.deathrecovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;

import com.example.deathrecovery.mixin.ExampleMixin;
import com.example.deathrecovery.mixin.client.ExampleClientMixin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmartDeathRecoveryTest {
	@BeforeAll
	static void registerClient() {
		new SmartDeathRecoveryClient().onInitializeClient();
	}

	@Test
	void respawnNearbyWritesDeathSummary() {
		Launcher.tick("dead minecraft:the_nether 0 0 0");
		// A line that is neither alive nor dead leaves no player, so tick returns null, and the
		// next alive tick is expected to send no summary.
		assertNull(Launcher.tick("none"));
		assertEquals(List.of(), Launcher.tick("alive minecraft:the_nether 0 0 0").messages());
		Launcher.tick("dead minecraft:the_nether 100.4 64 -200.6 dirt:3 air:0 stone:1");
		// Each tick builds a new player, so messages holds only that tick's chat, and a repeated
		// death sends none.
		assertEquals(List.of(), Launcher.tick("dead minecraft:the_nether 100.4 64 -200.6").messages());
		// Rounding turns 100.4 into 100 and -200.6 into -201. The respawn offset (3, 4, 0) gives
		// sqrt(9+16) = 5.0, and air:0 is empty, so 2 stacks are lost.
		assertEquals(List.of("========== Death Summary ==========", "Dimension: The Nether",
				"Coordinates: 100 64 -201 [click: suggest 100 64 -201] [hover: Click to put in chat bar]",
				"Distance: 5.0 blocks away", "Items Lost: 2 stacks",
				"Warning: Items will despawn in 5 minutes if chunks are loaded."),
				Launcher.tick("alive minecraft:the_nether 103.4 68 -200.6").messages());
	}

	@Test
	void respawnInAnotherDimensionHasNoDistance() {
		Launcher.tick("alive my_dim 0 0 0");
		Launcher.tick("dead my_dim 1 2 3");
		List<String> summary = Launcher.tick("alive minecraft:overworld 1 2 3").messages();
		assertEquals("Dimension: My Dim", summary.get(1));
		assertEquals("Distance: Unknown (Different Dimension)", summary.get(3));
	}

	@Test
	void deathKeepsPositionDimensionAndCopiesOfStacks() {
		Launcher.tick("alive minecraft:overworld 0 0 0");
		// Only the dirt stack is kept; setting the live stack to 1 afterwards shows the stored
		// stack is a copy still counting 3.
		class_1799 dirt = Launcher.tick("dead minecraft:overworld 1.5 2 -3 dirt:3 air:0").method_31548().method_5438(0);
		dirt.count = 1;
		DeathInfo death = DeathTracker.getLastDeath();
		class_243 position = death.getPosition();
		assertEquals(List.of(1.5, 2.0, -3.0), List.of(position.field_1352, position.field_1351, position.field_1350));
		assertEquals("minecraft:overworld", death.getDimension());
		assertEquals(1, death.getLostItems().size());
		assertEquals(3, death.getLostItems().get(0).count);
	}

	@Test
	void despawnCountdownStartsAtFiveMinutes() {
		long remaining = new DeathInfo(new class_243(0, 0, 0), "minecraft:overworld", List.of()).getRemainingDespawnTimeMs();
		// Allows up to a second between construction and the read.
		assertTrue(remaining > 299_000 && remaining <= 300_000);
	}

	@Test
	void fabricModJsonRegistersEntrypointsAndMixins() throws Exception {
		// Only the first element of each array is checked, and mixin names are resolved relative
		// to the config's package.
		JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
		assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(first(entrypoints, "main"))));
		assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(first(entrypoints, "client"))));
		JsonObject mixins = read(first(mod, "mixins"));
		String mixinPackage = mixins.get("package").getAsString() + ".";
		assertEquals(ExampleMixin.class, Class.forName(mixinPackage + first(mixins, "mixins")));
		assertEquals(ExampleClientMixin.class, Class.forName(mixinPackage + first(mixins, "client")));
	}

	private static String first(JsonObject json, String key) {
		return json.getAsJsonArray(key).get(0).getAsString();
	}

	private static JsonObject read(String resource) {
		// The leading slash resolves the name from the classpath root, not this class's package.
		return new JsonParser().parse(new InputStreamReader(
				SmartDeathRecoveryTest.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
