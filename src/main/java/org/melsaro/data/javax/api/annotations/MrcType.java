/*
 * Runtime, type-level annotation that describes a business type by name, numeric id, version and
 * source, and states whether it is a document type and whether the store counter is checked, which
 * it is by default.
 */
package org.melsaro.data.javax.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.TYPE
})
public @interface MrcType {

	String value() default "";

	long id() default -1;

	double version() default -1;

	String sourceOfObject() default "";

	boolean isDocumentType() default false;

	boolean checkStoreCounter() default true;
}
