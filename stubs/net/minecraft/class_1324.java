/*
 * Computes attribute values from a base and modifiers but, unlike Minecraft, never clamps the
 * result to the attribute's range.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Minecraft's EntityAttributeInstance: a base value and its modifiers.
 */
public class class_1324 {
    private final double base;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double base) {
        this.base = base;
    }

    /** (base + sum of adds) times the product of (1 + each multiply-total). */
    public double method_6194() {
        double value = base;
        for (class_1322 modifier : modifiers.values())
            if (modifier.operation() == class_1322.class_1323.field_6328) value += modifier.value();
        for (class_1322 modifier : modifiers.values())
            if (modifier.operation() == class_1322.class_1323.field_6331) value *= 1 + modifier.value();
        return value;
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied: " + modifier.id());
    }
}
