/*
 * Runtime annotation for fields that tags them with a sub-type code and a numeric type id, with -1
 * as the default id.
 */
package org.melsaro.data.javax.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface MrcSubType {
	String code() default "";

	long typeId() default -1;
}
