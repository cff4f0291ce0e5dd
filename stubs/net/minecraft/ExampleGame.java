package net.minecraft;

import com.norvatro.chargedmobs.api.ChargedEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The example: plays the game's part, and no more. Registers some vanilla entity types, calls the
 * mods' entrypoints, then, in a server world where it rains, spawns a mob of each type named on the
 * command line, strikes it with lightning once it is 20 ticks old, and loads its save into a new mob.
 */
public final class ExampleGame {
    public static void main(String[] ids) {
        registerVanillaTypes();
        startMods();
        class_3218 world = new class_3218(true);
        for (String id : ids) {
            class_1299<?> type = class_7923.field_41177.get(class_2960.parse(id));
            if (type == null) {
                System.out.println(id + ": not registered");
                continue;
            }
            class_1309 mob = new class_1309(type, world);
            world.addFreshEntity(mob);
            System.out.println(id + " spawned in rain: charged " + ((ChargedEntity) mob).chargedMobs_1_21_4$isCharged());
            mob.field_6012 += 20;
            mob.method_5800(world, new class_1538());
            System.out.printf("%s struck by lightning: charged %s, on fire %s, health %.1f of %.1f%n", id,
                    ((ChargedEntity) mob).chargedMobs_1_21_4$isCharged(), mob.isOnFire(), mob.method_6032(),
                    mob.method_5996(class_5134.field_23716).method_6194());
            type.attributes().keySet().forEach(attribute ->
                    System.out.printf("  %s %.2f%n", attribute.value().name(), mob.method_5996(attribute).method_6194()));
            class_1309 loaded = new class_1309(type, world);
            loaded.method_5651(mob.method_5647(new class_2487()));
            System.out.println(id + " reloaded from its save: charged " + ((ChargedEntity) loaded).chargedMobs_1_21_4$isCharged());
        }
    }

    /** Calls the mods' "main" and "client" entrypoints, as the game does. */
    public static void startMods() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static void registerVanillaTypes() {
        register("minecraft:zombie", class_1311.MONSTER, 20, 2, 0.23);
        register("minecraft:husk", class_1311.MONSTER, 20, 2, 0.23);
        register("minecraft:skeleton", class_1311.MONSTER, 20, 0, 0.25);
        register("minecraft:spider", class_1311.MONSTER, 16, 0, 0.3);
        register("minecraft:cave_spider", class_1311.MONSTER, 12, 0, 0.3);
        register("minecraft:slime", class_1311.MONSTER, 16, 0, 0.6);
        register("minecraft:creeper", class_1311.MONSTER, 20, 0, 0.25);
        register("minecraft:pig", class_1311.CREATURE, 10, 0, 0.25);
    }

    /**
     * Each type gets only these six attributes, with follow range 16 and knockback resistance 0
     * for all. The game gives its mobs more attributes, and gives zombies a follow range of 35.
     */
    private static void register(String id, class_1311 group, double maxHealth, double armor, double speed) {
        Map<class_6880<class_1320>, Double> attributes = new LinkedHashMap<>();
        attributes.put(class_5134.field_23716, maxHealth);
        attributes.put(class_5134.field_45124, 0.0);
        attributes.put(class_5134.field_23724, armor);
        attributes.put(class_5134.field_23719, speed);
        attributes.put(class_5134.field_23717, 16.0);
        attributes.put(class_5134.field_23718, 0.0);
        class_7923.field_41177.register(class_2960.parse(id), new class_1299<>(group, attributes));
    }
}
