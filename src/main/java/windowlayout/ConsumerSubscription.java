package windowlayout;

import java.lang.reflect.Method;

// Registration of a consumer proxy on the window extension; dispose() removes that same proxy.
public class ConsumerSubscription {
    private final Method removeMethod;
    private final Object extension;
    private final Object proxy;

    public ConsumerSubscription(Method removeMethod, Object extension, Object proxy) {
        this.removeMethod = removeMethod;
        this.extension = extension;
        this.proxy = proxy;
    }

    public void dispose() throws ReflectiveOperationException {
        removeMethod.invoke(extension, proxy);
    }
}
