// Stand-in for Minecraft: a chat text's style, with its click and hover events.
package net.minecraft;

public record class_2583(class_2558.class_10610 click, class_2568.class_10613 hover) {
	public class_2583 method_10958(class_2558.class_10610 event) {
		return new class_2583(event, hover);
	}

	public class_2583 method_10949(class_2568.class_10613 event) {
		return new class_2583(click, event);
	}
}
