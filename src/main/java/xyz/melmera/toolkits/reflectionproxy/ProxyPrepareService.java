/*
 * Declares a single operation that builds a PreparedProxy for a given class and may throw any
 * exception.
 */
package xyz.melmera.toolkits.reflectionproxy;

import xyz.melmera.toolkits.reflectionproxy.data.PreparedProxy;

public interface ProxyPrepareService {
    PreparedProxy prepareFor(Class<?> clazz) throws Exception;
}
