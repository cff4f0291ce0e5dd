package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's Registry: entries by id, filled by the game.
 */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public void register(class_2960 id, T value) {
        // Repeated ids overwrite here; Minecraft rejects duplicates.
        entries.put(id, value);
        ids.put(value, id);
    }

    /** The entry with that id, or null. */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    public Stream<T> method_10220() {
        return entries.values().stream();
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }
}
