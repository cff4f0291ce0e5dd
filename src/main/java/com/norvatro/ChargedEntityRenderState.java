/*
 * Lets a render state carry the charged flag through a paired setter and getter.
 */
package com.norvatro;

public interface ChargedEntityRenderState {
    void chargedMobs_1_21_4$setCharged(boolean value);
    boolean chargedMobs_1_21_4$getCharged();
}
