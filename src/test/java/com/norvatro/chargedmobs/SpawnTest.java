/*
 * Adds a zombie to a raining or clear world and checks the chance to be charged at spawn. `spawn`
 * starts the mod with the given config first, so each call reads its own settings. A chance of 1.0
 * or 0.0 makes the roll certain.
 */
package com.norvatro.chargedmobs;

import static com.norvatro.chargedmobs.TestGame.charged;
import static com.norvatro.chargedmobs.TestGame.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class SpawnTest {
    private static class_1309 spawn(String config, boolean raining) throws Exception {
        TestGame.start(config);
        class_3218 world = new class_3218(raining);
        class_1309 zombie = new class_1309(class_7923.field_41177.get(class_2960.parse("minecraft:zombie")), world);
        // The world must accept the mob; a false result fails the test before any charge check.
        assertTrue(world.addFreshEntity(zombie));
        return zombie;
    }

    @Test
    void aMobAddedToAWorldInRainIsChargedByChance() throws Exception {
        class_1309 zombie = spawn("{\"ChargedChange\": 1.0}", true);
        assertTrue(charged(zombie));
        // Base armor 2 plus the default 4 gives 6.
        assertEquals(6.0, value(zombie, class_5134.field_23724));
    }

    @Test
    void spawnChargingOffOrNeedingRainInClearWeatherChargesNothing() throws Exception {
        class_1309 off = spawn("{\"ChargedChange\": 1.0, \"NaturallyCharged\": false}", true);
        assertFalse(charged(off));
        assertEquals(2.0, value(off, class_5134.field_23724));
        assertFalse(charged(spawn("{\"ChargedChange\": 1.0}", false)));
        // A chance of 0 never charges, even in rain.
        assertFalse(charged(spawn("{\"ChargedChange\": 0.0}", true)));
        // Once rain is no longer required, clear weather charges as well.
        assertTrue(charged(spawn("{\"ChargedChange\": 1.0, \"NaturallyChargedNeedRain\": false}", false)));
    }

    @Test
    void aMobSummonedChargedKeepsItsChargeWhateverTheRoll() throws Exception {
        TestGame.start("{\"ChargedChange\": 0.0}");
        class_1309 zombie = TestGame.mob("minecraft:zombie", 0);
        class_2487 summoned = new class_2487();
        // The powered tag is loaded before the mob joins the world. With a chance of 0 the roll
        // cannot charge it, so the flag must survive the spawn.
        summoned.method_10556("powered", true);
        zombie.method_5651(summoned);
        assertTrue(new class_3218(true).addFreshEntity(zombie));
        assertTrue(charged(zombie));
    }
}
