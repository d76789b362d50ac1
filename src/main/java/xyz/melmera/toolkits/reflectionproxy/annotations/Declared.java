package xyz.melmera.toolkits.reflectionproxy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Declared {
    /**
     * The last class searched for the member, going up from the target class.
     */
    Class<?> upTo() default Object.class;
}
