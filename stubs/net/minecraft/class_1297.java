package net.minecraft;

/**
 * Stand-in for Minecraft's Entity: its type, world, age, synced data, fire and save data.
 */
public abstract class class_1297 {
    /** The data tracker, built after {@link #defineSynchedData} ran, as the game does. */
    protected final class_2945 field_6011;
    /** Age in ticks. */
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;
    private int fireTicks;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        defineSynchedData(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void defineSynchedData(class_2945.class_9222 builder);

    protected abstract void addAdditionalSaveData(class_2487 nbt);

    protected abstract void readAdditionalSaveData(class_2487 nbt);

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** Struck by lightning: the game's own effect, here setting the entity on fire for 8 seconds. */
    public void method_5800(class_3218 world, class_1538 lightning) {
        // Unlike the game, deals no damage; nothing ticks, so the fire never goes out.
        fireTicks = 8 * 20;
    }

    public boolean isOnFire() {
        return fireTicks > 0;
    }

    /** Writes the save data into the compound and returns it. */
    public class_2487 method_5647(class_2487 nbt) {
        addAdditionalSaveData(nbt);
        return nbt;
    }

    /** Reads save data back. */
    public void method_5651(class_2487 nbt) {
        readAdditionalSaveData(nbt);
    }
}
