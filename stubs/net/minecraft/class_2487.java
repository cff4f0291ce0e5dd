package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's NbtCompound, with the boolean tags the mod writes.
 */
public class class_2487 {
    private final Map<String, Boolean> tags = new LinkedHashMap<>();

    public void method_10556(String key, boolean value) {
        tags.put(key, value);
    }

    /** False when absent. */
    public boolean method_10577(String key) {
        return tags.getOrDefault(key, false);
    }

    @Override
    public String toString() {
        // Java map format, not Minecraft's SNBT.
        return tags.toString();
    }
}
