/*
 * Runtime-visible marker for method parameters that carries an encoding, "binary" unless set, and
 * an optional value that is empty by default.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamEncoding {
    String encoding() default "binary";
    String value() default "";
}
