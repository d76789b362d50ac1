package xyz.melmera.toolkits.reflectionproxy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required so the proxy builder can read the target class name.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ForClass {
    /**
     * Full name in com.example.MyClass$Inner form
     * @return Full name of the class you want this interface to work on
     */
    String value();
}
