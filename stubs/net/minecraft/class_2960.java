package net.minecraft;

/**
 * Stand-in for Minecraft's Identifier, printing as namespace:path.
 */
public record class_2960(String namespace, String path) {
    /** Reads namespace:path; without a namespace, "minecraft". */
    public static class_2960 parse(String id) {
        int colon = id.indexOf(':');
        // No character check, unlike Minecraft.
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
