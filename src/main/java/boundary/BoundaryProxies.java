package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    // The handler seen through iface, or null for no handler.
    public static <T> T proxyAs(Class<T> iface, InvocationHandler handler) {
        if (handler == null) return null;
        return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, handler));
    }
}
