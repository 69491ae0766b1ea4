// Stand-in for Minecraft: a chat click event; class_10610 suggests a command.
package net.minecraft;

public interface class_2558 {
	record class_10610(String command) implements class_2558 {
	}
}
