package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's EntityType: its spawn group and the base value of each attribute its
 * entities have.
 */
public class class_1299<T extends class_1297> {
    private final class_1311 spawnGroup;
    private final Map<class_6880<class_1320>, Double> attributes;

    public class_1299(class_1311 spawnGroup, Map<class_6880<class_1320>, Double> attributes) {
        this.spawnGroup = spawnGroup;
        this.attributes = attributes;
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public Map<class_6880<class_1320>, Double> attributes() {
        return attributes;
    }
}
