package net.minecraft;

/**
 * Stand-in for Minecraft's RegistryEntry: holds one registered value.
 */
public record class_6880<T>(T value) {
}
