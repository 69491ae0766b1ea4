// Stand-in for Minecraft: the client, with its player and world (null on the title screen).
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_1937 field_1687;
}
