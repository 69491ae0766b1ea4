// Stand-in for Minecraft: a chat text that reads as its text, click and hover events, then appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = new class_2583(null, null);

	class_5250(String text) {
		this.text = text;
	}

	/**
	 * Formatting is dropped here and in the varargs form, unlike Minecraft, which applies it to
	 * the style.
	 */
	public class_5250 method_27692(class_124 formatting) {
		return this;
	}

	public class_5250 method_27695(class_124... formattings) {
		return this;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styler) {
		style = styler.apply(style);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(text);
		if (style.click() != null)
			out.append(" [click: suggest ").append(style.click().command()).append(']');
		if (style.hover() != null)
			out.append(" [hover: ").append(style.hover().value()).append(']');
		siblings.forEach(out::append);
		return out.toString();
	}
}
