// Stand-in for Minecraft; the mixin's target, whose handler the tests call.
package net.minecraft.stats;

public class ServerStatsCounter {
}
