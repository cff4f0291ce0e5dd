package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's DataTracker: the synced values of one entity, each key with the default
 * its builder gave it.
 */
public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    /**
     * Owner is ignored: ids count up globally, unlike Minecraft's per-class numbering.
     */
    public static synchronized <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) values.get(defined(key));
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        values.put(defined(key), value);
    }

    private class_2940<?> defined(class_2940<?> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Tracked data " + key.id() + " is not defined");
        return key;
    }

    /** Collects the keys with their defaults while the entity defines its synced data. */
    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(values);
        }
    }
}
