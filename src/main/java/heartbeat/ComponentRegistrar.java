/*
 * Holds, in final fields, the inputs for one app instance's heartbeat controller so they can be
 * passed as one object, and does no work itself.
 */
package heartbeat;

import android.content.Context;
import inject.InstanceProvider;
import java.util.Set;
import java.util.concurrent.Executor;

/** What the heartbeat controller of one app instance is built from. */
public class ComponentRegistrar {
    public final Context context;
    public final String persistenceKey;
    public final Set<?> consumers;
    /**
     * Stored as a provider, and not called here.
     */
    public final InstanceProvider publisher;
    public final Executor executor;

    public ComponentRegistrar(Context context, String persistenceKey, Set<?> consumers,
            InstanceProvider publisher, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.publisher = publisher;
        this.executor = executor;
    }
}
