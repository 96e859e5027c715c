package com.norvivan.library.legacy.data.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies a method that will end up making a request out over the
 * network.
 *
 * Not strictly an executable annotation, but rather for indicating this
 * factoid to the caller.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NetworkCall {
}
