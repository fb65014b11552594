/*
 * Runtime, type-level annotation whose single required value names a type's kind.
 */
package org.melsaro.data.javax.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.TYPE
})
public @interface MrcTypeKind {

	String value();

	
}
