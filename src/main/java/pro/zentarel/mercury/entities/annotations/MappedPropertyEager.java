package pro.zentarel.mercury.entities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pro.zentarel.mercury.entities.MEntity;

/**
 * Metadana pola. Wskazuje, że jest to pole, które zawiera indywidualnie przypisane własności - dla każdego obiektu innej klasy, jest inne. 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MappedPropertyEager {

    /**
     * Unlike MappedProperty, entries must extend MEntity, so the compiler rejects other classes
     * listed here.
     */
    Class<? extends MEntity>[] skipForEntites() default {};
    /**
     * Same meaning as in MappedProperty; false unless set.
     */
    boolean forSingletonOnly() default false;
}
