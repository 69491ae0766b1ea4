// Stand-in for Minecraft: the player's inventory, a stack a slot.
package net.minecraft;

import java.util.List;

public record class_1661(List<class_1799> slots) {
	public int method_5439() {
		return slots.size();
	}

	public class_1799 method_5438(int slot) {
		return slots.get(slot);
	}
}
