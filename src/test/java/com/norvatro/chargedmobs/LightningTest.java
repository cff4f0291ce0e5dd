/*
 * Strikes test mobs through the game's struck-by-lightning method. It checks which mobs become
 * charged, what their attributes and health become, and whether the game's own effect, fire, still
 * happens. `struck` always builds a mob 20 ticks old, so `mob` with an explicit age is used where
 * age matters.
 */
package com.norvatro.chargedmobs;

import static com.norvatro.chargedmobs.TestGame.charged;
import static com.norvatro.chargedmobs.TestGame.strike;
import static com.norvatro.chargedmobs.TestGame.struck;
import static com.norvatro.chargedmobs.TestGame.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1309;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class LightningTest {
    @Test
    void aBoltChargesAnAdultMobOfAListedType() throws Exception {
        TestGame.start(null);
        class_1309 zombie = struck("minecraft:zombie");
        assertTrue(charged(zombie));
        // Base armor 2 plus the default armorAdd of 4 gives 6.
        assertEquals(6.0, value(zombie, class_5134.field_23724));
        // The stub's own lightning effect sets fire, so fire here shows that the game's effect
        // still runs for a type with only an armor change.
        assertTrue(zombie.isOnFire());
    }

    @Test
    void aBoltLeavesYoungUnlistedAndChargedMobsAsTheyAre() throws Exception {
        TestGame.start("{\"autoGenerate\": false, \"armorAdd\": {\"zombie\": 4.0, \"minecraft:husk\": 4.0}}");
        // At 19 ticks, one short of the 20 that `struck` uses, the husk counts as young.
        class_1309 young = TestGame.mob("minecraft:husk", 19);
        strike(young);
        assertFalse(charged(young));
        assertEquals(2.0, value(young, class_5134.field_23724));
        // The config key "zombie" has no namespace, so it does not match "minecraft:zombie".
        class_1309 withoutNamespace = struck("minecraft:zombie");
        assertFalse(charged(withoutNamespace));
        assertEquals(2.0, value(withoutNamespace, class_5134.field_23724));
        assertFalse(charged(struck("minecraft:pig")));

        class_1309 husk = struck("minecraft:husk");
        // The husk's value is raised after it is charged, yet a second strike leaves armor at 6,
        // so a charged mob is not boosted twice.
        ChargedMobs.getConfig().armorAdd.put("minecraft:husk", 10.0);
        strike(husk);
        assertEquals(6.0, value(husk, class_5134.field_23724));
    }

    @Test
    void theBoltsOwnEffectSparesHealthAndImmuneTypesOnly() throws Exception {
        TestGame.start("{\"autoGenerate\": false, \"healthAdd\": {\"minecraft:zombie\": 1.0},"
                + " \"healthMul\": {\"minecraft:husk\": 0.1}, \"immunityLightning\": [\"minecraft:skeleton\"],"
                + " \"armorAdd\": {\"minecraft:spider\": 1.0}}");
        // Types with a health modifier or in the immunity list do not catch fire; the spider, with
        // only armor, does.
        assertFalse(struck("minecraft:zombie").isOnFire());
        assertFalse(struck("minecraft:husk").isOnFire());
        assertFalse(struck("minecraft:skeleton").isOnFire());
        assertTrue(struck("minecraft:spider").isOnFire());
    }

    @Test
    void healthAndAbsorptionAreCarriedOverToTheNewMaximum() throws Exception {
        TestGame.start("{\"autoGenerate\": false, \"healthAdd\": {\"minecraft:zombie\": 10.0},"
                + " \"absorptionAdd\": {\"test:absorbing\": 2.0, \"minecraft:husk\": 2.0},"
                + " \"absorptionMul\": {\"test:absorbing\": 0.5, \"minecraft:husk\": 0.5}}");
        class_1309 zombie = TestGame.mob("minecraft:zombie", 20);
        zombie.method_6033(15);
        strike(zombie);
        // Max health 20 plus 10 gives 30, and health 15 becomes 25, so the 10 gained is added to
        // current health.
        assertEquals(30.0, value(zombie, class_5134.field_23716));
        assertEquals(25.0f, zombie.method_6032());

        class_1309 absorbing = TestGame.mob("test:absorbing", 20);
        absorbing.method_6073(4);
        strike(absorbing);
        // The test type's absorption attribute starts at 20 and these settings give 8. The husk,
        // registered with 0, gets 3 from the same settings, so the result depends on that
        // attribute.
        assertEquals(8.0f, absorbing.method_6067());
        class_1309 husk = TestGame.mob("minecraft:husk", 20);
        husk.method_6073(4);
        strike(husk);
        assertEquals(3.0f, husk.method_6067());
    }
}
