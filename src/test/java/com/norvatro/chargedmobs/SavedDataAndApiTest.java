/*
 * Checks that the charge is written to and read from save data under "powered". It also checks
 * that whether an entity counts as charged depends on the loaded config. Last, it checks that the
 * client render state carries a charged flag added by mixin.
 */
package com.norvatro.chargedmobs;

import static com.norvatro.chargedmobs.TestGame.charged;
import static com.norvatro.chargedmobs.TestGame.struck;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvatro.chargedmobs.api.ChargedEntityRenderState;

import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class SavedDataAndApiTest {
    @Test
    void theFlagIsSavedAsPoweredAndReadBack() throws Exception {
        TestGame.start(null);
        class_2487 save = struck("minecraft:zombie").method_5647(new class_2487());
        assertEquals("{powered=true}", save.toString());
        // A fresh mob of age 0 still loads as charged, so reading the save needs no age check.
        class_1309 loaded = TestGame.mob("minecraft:zombie", 0);
        loaded.method_5651(save);
        assertTrue(charged(loaded));
    }

    @Test
    void anUnchargedMobSavesNoTagAndItsSaveClearsTheFlag() throws Exception {
        TestGame.start(null);
        class_2487 save = TestGame.mob("minecraft:zombie", 20).method_5647(new class_2487());
        assertEquals("{}", save.toString());
        class_1309 zombie = struck("minecraft:zombie");
        // Reading a save without the tag clears the flag on a charged zombie, so a missing tag
        // means false rather than leaving the flag as it was.
        zombie.method_5651(save);
        assertFalse(charged(zombie));
    }

    @Test
    void aChargedEntityAnswersChargedWhileTheConfigNamesItsType() throws Exception {
        TestGame.start(null);
        assertFalse(charged(TestGame.mob("minecraft:zombie", 20)));
        class_1309 zombie = struck("minecraft:zombie");
        assertTrue(charged(zombie));
        // Restarting replaces the config with one that names no type, and the same zombie then
        // answers false.
        TestGame.start("{\"autoGenerate\": false, \"armorAdd\": {}}");
        assertFalse(charged(zombie));
    }

    @Test
    void aRenderStateKeepsTheChargedFlagSetOnIt() {
        // This cast works only because the client mixin is woven into the stub class.
        ChargedEntityRenderState state = (ChargedEntityRenderState) new class_10042();
        assertFalse(state.chargedMobs_1_21_4$getCharged());
        state.chargedMobs_1_21_4$setCharged(true);
        assertTrue(state.chargedMobs_1_21_4$getCharged());
    }
}
