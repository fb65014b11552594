/*
 * A runtime-retained annotation for fields that declares how an annotated field is searched,
 * whether it is stored (stored by default) and whether it can be sorted on.
 */
package pro.zentarel.mercury.lucene.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LuceneSeracherField {

    FieldSearchType fieldType();
    FieldStore store() default FieldStore.YES;

    /**
     * Both fields and name default to empty, so an annotation needs to set only fieldType.
     */
    String[] fields() default {};
    String name() default "";

    boolean sort() default false;
}
