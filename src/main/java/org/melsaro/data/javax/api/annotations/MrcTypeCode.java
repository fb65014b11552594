/*
 * Runtime, type-level annotation that gives a class a required type code, plus an optional alias,
 * a label and the name of a parameter used as a unique constraint.
 */
package org.melsaro.data.javax.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.TYPE})
public @interface MrcTypeCode {

	String value();
	
	String alias() default "";
	
	String label() default "";

	String uniqueConstraintParamName() default "";
	
}
