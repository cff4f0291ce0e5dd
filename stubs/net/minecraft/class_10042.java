package net.minecraft;

/**
 * Stand-in for Minecraft's LivingEntityRenderState; a client mixin adds the charged flag.
 */
public class class_10042 {
}
