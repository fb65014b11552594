package pro.zentarel.mercury.entities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadana klasy. 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NameRepresentation {

    /**
     * JPQL path used when no other representation is given; assumes the query alias is r and a
     * name field exists.
     */
    String DEFAULT_NAME_REPRESENTATION = "r.name";

    /**
     * nazwa w JPQL 
     * reprezentacji tekstowej obiektu
     * IIbpmOjbect.getName jest równoważne x.referencedFieldName
     * 
     */
    String referencedFieldName();
}
