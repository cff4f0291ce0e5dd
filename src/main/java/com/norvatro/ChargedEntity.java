/*
 * Lets an entity report whether it is in the charged state.
 */
package com.norvatro;

public interface ChargedEntity {
    boolean chargedMobs_1_21_4$isCharged();
}
