package net.minecraft;

/**
 * Stand-in for Minecraft's TrackedData: a key of the data tracker.
 */
public record class_2940<T>(int id, class_2941<T> handler) {
}
