// Stand-in for Minecraft: the client player. A chat message is printed and kept in messages.
package net.minecraft;

import java.util.List;

public record class_746(boolean method_5805, class_1937 method_73183, double method_23317, double method_23318,
		double method_23321, class_1661 method_31548, List<String> messages) {
	/**
	 * Overlay is ignored, unlike Minecraft, which shows it above the hotbar.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println(message);
		messages.add(message.toString());
	}
}
