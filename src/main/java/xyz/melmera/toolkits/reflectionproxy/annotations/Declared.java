package xyz.melmera.toolkits.reflectionproxy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Declared {
    /**
     * Only the annotation's declared default, Object.class, is shown; its meaning depends on
     * callers.
     */
    Class<?> upTo() default Object.class;
}
