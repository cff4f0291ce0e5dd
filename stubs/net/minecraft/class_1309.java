package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's LivingEntity: attributes from its type's base values, health (starting at
 * max health), absorption and a random source. The mixins target the three data methods by name.
 */
public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final class_5819 random = new class_5819();
    private float health;
    private float absorption;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        type.attributes().forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
        health = (float) attributes.get(class_5134.field_23716).method_6194();
    }

    protected void defineSynchedData(class_2945.class_9222 builder) {
    }

    protected void addAdditionalSaveData(class_2487 nbt) {
    }

    protected void readAdditionalSaveData(class_2487 nbt) {
    }

    /** The attribute instance, or null for an attribute its type lacks. */
    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public float method_6032() {
        return health;
    }

    /**
     * Unlike the game, this and the absorption setter clamp to no range.
     */
    public void method_6033(float health) {
        this.health = health;
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float absorption) {
        this.absorption = absorption;
    }

    public class_5819 method_6051() {
        return random;
    }
}
