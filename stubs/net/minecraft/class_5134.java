/*
 * Builds each attribute as a name-only holder that is not registered and carries none of the
 * default value or range Minecraft gives its attributes.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's EntityAttributes: the attributes the mod changes.
 */
public final class class_5134 {
    public static final class_6880<class_1320> field_23721 = of("attack_damage");
    public static final class_6880<class_1320> field_23724 = of("armor");
    public static final class_6880<class_1320> field_23725 = of("armor_toughness");
    public static final class_6880<class_1320> field_23722 = of("attack_knockback");
    public static final class_6880<class_1320> field_23718 = of("knockback_resistance");
    public static final class_6880<class_1320> field_23717 = of("follow_range");
    public static final class_6880<class_1320> field_23716 = of("max_health");
    public static final class_6880<class_1320> field_23719 = of("movement_speed");
    public static final class_6880<class_1320> field_23720 = of("flying_speed");
    public static final class_6880<class_1320> field_23727 = of("spawn_reinforcements");
    public static final class_6880<class_1320> field_45124 = of("max_absorption");
    public static final class_6880<class_1320> field_49077 = of("fall_damage_multiplier");
    public static final class_6880<class_1320> field_47760 = of("scale");
    public static final class_6880<class_1320> field_23728 = of("jump_strength");
    public static final class_6880<class_1320> field_49079 = of("safe_fall_distance");
    public static final class_6880<class_1320> field_47761 = of("step_height");

    private static class_6880<class_1320> of(String name) {
        return new class_6880<>(new class_1320(name));
    }
}
