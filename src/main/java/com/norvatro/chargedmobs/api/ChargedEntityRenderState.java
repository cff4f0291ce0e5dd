package com.norvatro.chargedmobs.api;

/**
 * 用于配合充能苦力怕渲染层使用，使得充能特效可以应用到其他生物上
 * For use with the charged creeper render layer, allows charging effects to be applied to other organisms
 */
public interface ChargedEntityRenderState {
    void chargedMobs_1_21_4$setCharged(boolean isCharged);
    /**
     * Returns the last value passed to the setter on this state.
     */
    boolean chargedMobs_1_21_4$getCharged();
}
