// Stand-in for Minecraft: a world, with the key of its dimension.
package net.minecraft;

public record class_1937(class_5321 method_27983) {
}
