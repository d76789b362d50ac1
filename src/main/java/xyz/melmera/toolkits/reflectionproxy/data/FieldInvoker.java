/*
 * Holds a reflected field, whether it is accessed as getter or setter, and a return type.
 */
package xyz.melmera.toolkits.reflectionproxy.data;

import java.lang.reflect.Field;

public record FieldInvoker(Field field, FieldInvoker.Type type, Class<?> returnType){
    public enum Type {
        SETTER, GETTER
    }
}
