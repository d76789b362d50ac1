/*
 * Bundles a class with two lookup maps, each keyed by Method, that ProxyPrepareService.prepareFor
 * returns.
 */
package xyz.melmera.toolkits.reflectionproxy.data;

import java.lang.reflect.Method;
import java.util.Map;

public record PreparedProxy(Class<?> clazz, Map<Method, MethodInvoker> methodMap, Map<Method, FieldInvoker> fieldMap) {
}
