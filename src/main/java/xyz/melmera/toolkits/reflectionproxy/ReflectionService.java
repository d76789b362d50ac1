package xyz.melmera.toolkits.reflectionproxy;

public interface ReflectionService {
    /**
     * Create an interface so that the methods would be reflection methods
     * @param clazz class type of the interface
     * @return a newly-created proxy instance
     */
    <T> T createProxy(Class<T> clazz) throws Exception;
    <T> T createProxyForInstance(Class<T> clazz, Object target) throws Exception;
}
