/*
 * Each end of client tick, checks whether method_5805 of field_1724 returns false and acts only on
 * changes. On the first false tick it captures inventory slots, dimension id and position into a
 * static DeathInfo. On the first tick it is true again, it sends a chat summary of that record.
 * wasDead carries the previous tick's state between ticks.
 */
package com.example.deathrecovery;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class DeathTracker {
	private static DeathInfo lastDeath = null;
	private static boolean wasDead = false;

	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Resetting wasDead here means a player who left while dead and returns with
			// method_5805 true gets no summary; lastDeath itself is kept.
			if (client.field_1724 == null || client.field_1687 == null) {
				wasDead = false;
				return;
			}

			boolean isDead = !client.field_1724.method_5805();
			// Capturing only on the transition tick means staying dead for many ticks does not
			// overwrite the snapshot.
			if (isDead && !wasDead) {
				captureDeathData(client.field_1724);
			}

			if (!isDead && wasDead && lastDeath != null) {
				sendRespawnSummary(client.field_1724);
			}

			// This is updated after both checks, so each of them compares against the previous
			// tick.
			wasDead = isDead;
		});
	}

	private static void captureDeathData(class_746 player) {
		List<class_1799> inventorySnapshot = new ArrayList<>();
		// Slot entries are added as method_5438 returns them; DeathInfo does the filtering and
		// stores method_7972 results.
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			inventorySnapshot.add(player.method_31548().method_5438(i));
		}

		String dimension = player.method_73183().method_27983().method_29177().toString();
		class_243 deathPos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());

		lastDeath = new DeathInfo(deathPos, dimension, inventorySnapshot);
	}

	private static void sendRespawnSummary(class_746 player) {
		if (lastDeath == null)
			return;

		class_243 deathPos = lastDeath.getPosition();
		String deathDim = lastDeath.getDimension();
		// This is read on the respawn tick, so it is the current dimension, compared below with
		// the one recorded at capture.
		String currentDim = player.method_73183().method_27983().method_29177().toString();

		// Header
		player.method_7353(
				class_2561.method_43470("========== ").method_27692(class_124.field_1063).method_10852(
						class_2561.method_43470("Death Summary").method_27695(class_124.field_1061, class_124.field_1067))
						.method_10852(class_2561.method_43470(" ==========").method_27692(class_124.field_1063)),
				false);

		// Dimension
		player.method_7353(
				class_2561.method_43470("Dimension: ").method_27692(class_124.field_1080).method_10852(
						class_2561.method_43470(formatDimensionName(deathDim)).method_27692(class_124.field_1065)),
				false);

		// Coordinates (Copyable)
		int x = (int) Math.round(deathPos.field_1352);
		// Math.round rounds halves up, so 64.5 becomes 65 and -2.5 becomes -2.
		int y = (int) Math.round(deathPos.field_1351);
		int z = (int) Math.round(deathPos.field_1350);
		String coordString = x + " " + y + " " + z;

		// The click event gets the same coordString as the visible text, and hovering shows the
		// green line "Click to put in chat bar".
		class_5250 coordsText = class_2561.method_43470(coordString)
				.method_27695(class_124.field_1075, class_124.field_1073).method_27694(style -> style
						.method_10958(new class_2558.class_10610(coordString)).method_10949(new class_2568.class_10613(
								class_2561.method_43470("Click to put in chat bar").method_27692(class_124.field_1060))));

		player.method_7353(
				class_2561.method_43470("Coordinates: ").method_27692(class_124.field_1080).method_10852(coordsText),
				false);

		// Distance
		if (currentDim.equals(deathDim)) {
			class_243 currentPos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
			double distance = currentPos.method_1022(deathPos);
			player.method_7353(class_2561.method_43470("Distance: ").method_27692(class_124.field_1080).method_10852(
					class_2561.method_43470(String.format("%.1f blocks away", distance)).method_27692(class_124.field_1054)),
					false);
		} else {
			player.method_7353(
					class_2561.method_43470("Distance: ").method_27692(class_124.field_1080)
							.method_10852(class_2561.method_43470("Unknown (Different Dimension)").method_27692(class_124.field_1079)),
					false);
		}

		// Items Lost
		int totalItems = (int) lastDeath.getLostItems().stream().filter(s -> !s.method_7960()).count();
		player.method_7353(
				class_2561.method_43470("Items Lost: ").method_27692(class_124.field_1080).method_10852(
						class_2561.method_43470(totalItems + " stacks").method_27692(class_124.field_1068)),
				false);

		// Despawn Warning
		player.method_7353(class_2561.method_43470("Warning: Items will despawn in "
				+ (lastDeath.getRemainingDespawnTimeMs() + 59999) / 60000 + " minutes if chunks are loaded.")
				.method_27695(class_124.field_1056, class_124.field_1080), false);
	}

	/**
	 * Keeps the part after the first colon, turns underscores into spaces and upper-cases each
	 * word's first letter, so "minecraft:the_nether" becomes "The Nether". For "a:b:c" only "b" is
	 * kept, and an id without a colon is formatted whole.
	 */
	private static String formatDimensionName(String rawId) {
		String[] parts = rawId.split(":");
		String name = parts.length > 1 ? parts[1] : rawId;
		name = name.replace("_", " ");
		String[] words = name.split(" ");
		StringBuilder formatted = new StringBuilder();
		for (String word : words) {
			if (word.length() > 0) {
				formatted.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
			}
		}
		return formatted.toString().trim();
	}

	/**
	 * Returns null before any capture; the record is not cleared after the summary is sent.
	 */
	public static DeathInfo getLastDeath() {
		return lastDeath;
	}
}
