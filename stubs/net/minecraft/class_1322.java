package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's EntityAttributeModifier.
 */
public record class_1322(UUID id, String name, double value, class_1323 operation) {
    /** field_6328 adds the value; field_6331 multiplies the total by (1 + value). */
    public enum class_1323 {
        field_6328,
        field_6331
    }
}
