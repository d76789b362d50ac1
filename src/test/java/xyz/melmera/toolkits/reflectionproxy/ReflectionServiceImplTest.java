/*
 * Checks the proxy service against a small Target class that extends Base: a public method, a
 * private field read and written through @Declared, a public static field reached with no target,
 * an inherited private method, and a search stopped by upTo.
 */
package xyz.melmera.toolkits.reflectionproxy;

import static org.junit.Assert.*;

import org.junit.Test;
import xyz.melmera.toolkits.reflectionproxy.annotations.*;

public class ReflectionServiceImplTest {
    /**
     * Uses the binary name with $ because Class.forName loads the nested class by that name.
     */
    static final String TARGET = "xyz.melmera.toolkits.reflectionproxy.ReflectionServiceImplTest$Target";

    static class Base {
        private String secret() { return "base"; }
    }

    static class Target extends Base {
        public static int count = 3;
        private String name = "a";
        public String greet(String other) { return name + other; }
    }

    @ForClass(TARGET)
    interface TargetProxy {
        String greet(String other);
        @Field @Declared String name();
        @Field("name") @Declared void rename(String name);
        @Field int count();
        @Declared String secret();
    }

    @ForClass(TARGET)
    interface StoppedProxy {
        /**
         * upTo = Target stops the search at Target, so Base's secret is never reached.
         */
        @Declared(upTo = Target.class) String secret();
    }

    ReflectionServiceImpl service = new ReflectionServiceImpl();

    @Test
    public void proxiesInstanceFieldsAndDeclaredMembers() throws Exception {
        TargetProxy proxy = service.createProxyForInstance(TargetProxy.class, new Target());
        assertEquals("ab", proxy.greet("b"));
        proxy.rename("c");
        assertEquals("c", proxy.name());
        assertEquals("base", proxy.secret());
    }

    @Test
    public void proxiesStaticMembers() throws Exception {
        // createProxy passes a null target, which works here because count is static.
        assertEquals(3, service.createProxy(TargetProxy.class).count());
    }

    @Test
    public void preparesMapsAndStopsAfterUpTo() throws Exception {
        // name, rename and count are the three @Field methods.
        assertEquals(3, service.prepareFor(TargetProxy.class).fieldMap().size());
        assertThrows(NoSuchMethodException.class, () -> service.prepareFor(StoppedProxy.class));
    }
}
