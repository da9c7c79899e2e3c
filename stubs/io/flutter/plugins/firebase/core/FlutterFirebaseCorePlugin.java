// Stand-in for the Flutter Firebase core plugin's task-result forwarding.
package io.flutter.plugins.firebase.core;

import kotlin.jvm.functions.Function1;
import listeners.ScopeEvent;

public final class FlutterFirebaseCorePlugin {
    // Calls the one-argument function with the completed task.
    @SuppressWarnings("unchecked")
    public static void e(Object callback, ScopeEvent event) {
        ((Function1<Object, Object>) callback).invoke(event);
    }
}
