package net.minecraft;

/**
 * Stand-in for Minecraft's TrackedDataHandler: the kind of value a tracked key holds.
 */
public interface class_2941<T> {
}
