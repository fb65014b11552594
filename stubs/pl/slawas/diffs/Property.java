/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Marker annotation for entity and DTO fields that take part in property comparison.
 */
package pl.slawas.diffs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as a compared property. It has no elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Property {
}
