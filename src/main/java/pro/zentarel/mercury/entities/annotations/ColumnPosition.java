/*
 * Marks a field, at run time and readable by reflection, with an integer column position.
 */
package pro.zentarel.mercury.entities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadana pozycji kolumny
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnPosition {

    /**
     * This element has no default, so every use of the annotation must give a position.
     */
    int position();
}
