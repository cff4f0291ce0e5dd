package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's ServerWorld: the entities added to it. A mixin targets addFreshEntity by
 * that name.
 */
public class class_3218 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();

    public class_3218(boolean raining) {
        super(raining);
    }

    public boolean addFreshEntity(class_1297 entity) {
        // Always true here; Minecraft can refuse.
        return entities.add(entity);
    }
}
