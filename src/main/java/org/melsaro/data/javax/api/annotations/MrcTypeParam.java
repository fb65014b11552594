/*
 * Runtime annotation for fields that describes one type parameter: its name, version, attribute
 * type, label, xmlId, position, required and protected flags, large-object metadata and MIME type,
 * source, alternate name, default value and HTML control.
 */
package org.melsaro.data.javax.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.attrs.html.HtmlSupportedControl;

@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.FIELD
})
public @interface MrcTypeParam {

	String name() default "";

	long version() default -1;

	AttributeType paramType() default AttributeType.STRING;

	String paramTypeName() default "";

	String label() default "";

	String xmlId() default "";

	// Numeric members default to -1 here, as they do in the other annotations in this package.
	int position() default -1;

	boolean isRequired() default false;

	String updateable() default "";

	KnownLobMetadata lobMetadata() default KnownLobMetadata.TEXT;

	String lobMimeType() default "text/plain";

	String source() default "";

	boolean isProtected() default false;

	String alternateName() default "";

	String defaultValue() default "";
	
	HtmlSupportedControl htmlControl() default HtmlSupportedControl.STRING;
}
