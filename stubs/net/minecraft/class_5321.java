// Stand-in for Minecraft: a registry key, holding its id.
package net.minecraft;

public record class_5321(String method_29177) {
}
