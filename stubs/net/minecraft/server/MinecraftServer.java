// Stand-in for Minecraft: the server, ExampleMixin's target.
package net.minecraft.server;

public class MinecraftServer {
}
