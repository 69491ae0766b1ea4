// Stand-in launcher for Fabric Loader and the game: starts the mod, then plays a client tick a line of input (README).
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_746;

public class Launcher {
	private static final class_310 CLIENT = new class_310();

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = new JsonParser()
				.parse(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance())
					.onInitializeClient();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;)
			tick(line);
	}

	/**
	 * Unlike the game, each tick makes a new player with an empty message list, so the returned
	 * player's messages hold only this tick's chat. Item words are split at their last colon, so
	 * "minecraft:dirt:2" keeps its namespace.
	 */
	public static class_746 tick(String line) {
		String[] words = line.trim().split("\\s+");
		CLIENT.field_1724 = null;
		CLIENT.field_1687 = null;
		if (words[0].equals("alive") || words[0].equals("dead")) {
			List<class_1799> slots = new ArrayList<>();
			for (int i = 5; i < words.length; i++) {
				int colon = words[i].lastIndexOf(':');
				slots.add(new class_1799(words[i].substring(0, colon), Integer.parseInt(words[i].substring(colon + 1))));
			}
			CLIENT.field_1687 = new class_1937(new class_5321(words[1]));
			CLIENT.field_1724 = new class_746(words[0].equals("alive"), CLIENT.field_1687, Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4]), new class_1661(slots), new ArrayList<>());
		}
		ClientTickEvents.END_CLIENT_TICK.fire(CLIENT);
		return CLIENT.field_1724;
	}
}
