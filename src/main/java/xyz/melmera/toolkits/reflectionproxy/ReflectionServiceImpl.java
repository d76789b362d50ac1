/*
 * Turns an interface marked with @ForClass into a dynamic proxy over the class it names.
 * prepareFor resolves each interface method once, to a field for @Field methods and otherwise to a
 * method with the same parameter types. The proxy handler then sends each call through those maps
 * onto the target, which createProxy leaves null.
 */
package xyz.melmera.toolkits.reflectionproxy;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import xyz.melmera.toolkits.reflectionproxy.annotations.*;
import xyz.melmera.toolkits.reflectionproxy.data.*;

/**
 * Prepares proxy interfaces and creates their proxies.
 */
public class ReflectionServiceImpl implements ReflectionService, ProxyPrepareService {
    private interface Lookup<M> {
        M find(Class<?> clazz) throws Exception;
    }

    public <T> T createProxy(Class<T> clazz) throws Exception {
        return createProxyForInstance(clazz, null);
    }

    public <T> T createProxyForInstance(Class<T> clazz, Object target) throws Exception {
        PreparedProxy prepared = prepareFor(clazz);
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{prepared.clazz()}, (proxy, method, args) -> {
            // Field calls are checked first, and any method absent from fieldMap is looked up in
            // methodMap.
            FieldInvoker fieldInvoker = prepared.fieldMap().get(method);
            if (fieldInvoker == null) {
                return prepared.methodMap().get(method).method().invoke(target, args);
            }
            if (fieldInvoker.type() == FieldInvoker.Type.GETTER) {
                return fieldInvoker.field().get(target);
            }
            // A setter writes its first argument, and the proxy call returns null.
            fieldInvoker.field().set(target, args[0]);
            return null;
        }));
    }

    public PreparedProxy prepareFor(Class<?> clazz) throws Exception {
        // The annotation names the class as a string, so the class is loaded by that name.
        Class<?> targetClass = Class.forName(clazz.getAnnotation(ForClass.class).value());
        Map<Method, MethodInvoker> methodMap = new HashMap<>();
        Map<Method, FieldInvoker> fieldMap = new HashMap<>();
        for (Method method : clazz.getMethods()) {
            Field field = method.getAnnotation(Field.class);
            Declared declared = method.getAnnotation(Declared.class);
            // A missing or empty @Field value keeps the method's own name, so name() reads field
            // name while rename needs @Field("name").
            String name = field == null || field.value().isEmpty() ? method.getName() : field.value();
            if (field != null) {
                // A method with no parameters becomes a getter and one with any parameters a
                // setter; without @Declared, only public fields are found.
                fieldMap.put(method, new FieldInvoker(declared == null ? targetClass.getField(name)
                        : findDeclared(targetClass, declared.upTo(), current -> current.getDeclaredField(name)),
                        method.getParameterCount() == 0 ? FieldInvoker.Type.GETTER : FieldInvoker.Type.SETTER, method.getReturnType()));
            } else {
                methodMap.put(method, new MethodInvoker(declared == null ? targetClass.getMethod(name, method.getParameterTypes())
                        : findDeclared(targetClass, declared.upTo(), current -> current.getDeclaredMethod(name, method.getParameterTypes())),
                        method.getReturnType()));
            }
        }
        return new PreparedProxy(clazz, methodMap, fieldMap);
    }

    /**
     * Tries the lookup on clazz and, on failure, moves to its superclass, rethrowing once the
     * class that failed is upTo; a found member is made accessible so private ones can be used.
     */
    private static <M extends AccessibleObject> M findDeclared(Class<?> clazz, Class<?> upTo, Lookup<M> lookup) throws Exception {
        try {
            M member = lookup.find(clazz);
            member.setAccessible(true);
            return member;
        } catch (ReflectiveOperationException exception) {
            if (clazz == upTo) {
                throw exception;
            }
            return findDeclared(clazz.getSuperclass(), upTo, lookup);
        }
    }
}
