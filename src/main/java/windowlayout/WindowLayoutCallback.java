/*
 * Answers the calls made on a dynamic java.util.function.Consumer proxy. accept casts its one
 * argument to the given Kotlin class and hands it to the wrapped consumer. equals, hashCode and
 * toString are answered so the proxy can sit in the extension's listener collection, and any other
 * call throws.
 */
package windowlayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import consumer.WindowLayoutConsumer;
import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;

// Handler behind the java.util.function.Consumer proxy given to the window extension.
public class WindowLayoutCallback implements InvocationHandler {
    private final KClass<?> type;
    private final WindowLayoutConsumer consumer;

    public WindowLayoutCallback(KClass<?> type, WindowLayoutConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // Reflection passes null args for a method with no arguments, so null counts as zero.
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            consumer.accept(KClasses.cast(type, args[0]));
            return null;
        } else if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        } else if (name.equals("hashCode") && count == 0) {
            return consumer.hashCode();
        } else if (name.equals("toString") && count == 0) {
            return consumer.toString();
        }
        throw new IllegalArgumentException("Unexpected method call object:" + proxy + ", method: " + name + ", args: " + count);
    }
}
