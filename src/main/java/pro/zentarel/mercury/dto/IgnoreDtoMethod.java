package pro.zentarel.mercury.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Needs RUNTIME retention so that reflection can see it when DTOs are mapped.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
/**
 * Annotation for which property reader method should be excluded from process 
 * of DTO mapping
 *
 */
public @interface IgnoreDtoMethod{
}
