package dev.architectury.injectables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for architectury's marker of a method whose body each loader supplies.
 */
@Target(ElementType.METHOD)
public @interface ExpectPlatform {
    /**
     * Stand-in for architectury's marker of a method whose body was already bound to one loader.
     */
    @Target(ElementType.METHOD)
    @interface Transformed {
    }
}
