/*
 * Pairs a reflected method with the return type recorded for it.
 */
package xyz.melmera.toolkits.reflectionproxy.data;

import java.lang.reflect.Method;

public record MethodInvoker(Method method, Class<?> returnType) {
}
