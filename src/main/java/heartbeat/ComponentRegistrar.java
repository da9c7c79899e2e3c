package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import inject.InstanceProvider;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import support.AgentPublisher;

/** Records daily heartbeats of one app instance, per user agent, in SharedPreferences. */
public class ComponentRegistrar {
    public final Context context;
    public final String persistenceKey;
    public final Set<?> consumers;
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

    /** Stores today under the publisher's user agent, on the executor; skipped with no consumers. */
    public void registerHeartbeat() {
        if (consumers.isEmpty()) {
            return;
        }
        executor.execute(() -> {
            String agent = ((AgentPublisher) publisher.get()).getUserAgent();
            SharedPreferences prefs = storage();
            Set<String> days = new HashSet<>(prefs.getStringSet(agent, new HashSet<>()));
            days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            prefs.edit().putStringSet(agent, days).commit();
        });
    }

    public SharedPreferences storage() {
        return context.getSharedPreferences("heartbeats." + persistenceKey, Context.MODE_PRIVATE);
    }
}
