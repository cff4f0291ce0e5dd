package com.norvatro.chargedmobs.api;

/**
 * 用于在编写附属（或其他模组时）需要添加充能触发的功能时调用此接口，以便于从实例中获取【是否已经充能】
 * For calling this interface when writing charging functions for attachments (or other mods), in order to obtain [whether charging has been completed] from the instance.
 */
public interface ChargedEntity {
    /**
     * Implementations report whether this particular instance is currently charged.
     */
    boolean chargedMobs_1_21_4$isCharged();
}
