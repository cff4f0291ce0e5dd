package net.minecraft;

/**
 * Stand-in for Minecraft's SpawnGroup, with the groups the example uses.
 */
public enum class_1311 {
    MONSTER(false),
    CREATURE(true);

    private final boolean peaceful;

    class_1311(boolean peaceful) {
        this.peaceful = peaceful;
    }

    public boolean method_6136() {
        return peaceful;
    }
}
