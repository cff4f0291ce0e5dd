package net.minecraft;

/**
 * Stand-in for Minecraft's World: whether it rains.
 */
public class class_1937 {
    private final boolean raining;

    public class_1937(boolean raining) {
        this.raining = raining;
    }

    public boolean method_8419() {
        // Fixed at construction, unlike Minecraft, where rain follows weather.
        return raining;
    }
}
