package com.norvatro.chargedmobs.api;

/*
    Accessor for an entity's channeling flag.
 */
public interface ChannelingEntity {

    /**
     * Returns the channeling flag; the prefixed name keeps it distinct from other members on the
     * implementing entity.
     */
    boolean chargedmobs_$get();

    void chargedmobs_$set(boolean channeling);

}
