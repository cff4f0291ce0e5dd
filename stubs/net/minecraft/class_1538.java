package net.minecraft;

/**
 * Stand-in for Minecraft's LightningEntity: only passed to the entity it strikes.
 */
public class class_1538 {
}
