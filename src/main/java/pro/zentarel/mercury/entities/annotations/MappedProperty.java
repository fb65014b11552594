package pro.zentarel.mercury.entities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadana pola. Wskazuje, że jest to pole, które zawiera indywidualnie przypisane własności - dla każdego obiektu innej klasy, jest inne. 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MappedProperty {

    /**
     * Entity classes listed here skip this property; the empty default applies it to every entity.
     */
    Class<?>[] skipForEntites() default {};
    /**
     * When true, the property is meant only for singleton objects; false by default.
     */
    boolean forSingletonOnly() default false;
}
