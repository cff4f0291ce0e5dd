package net.minecraft;

/**
 * Stand-in for Minecraft's EntityAttribute, known by its name.
 */
public record class_1320(String name) {
}
