/*
 * Builds the analytics hub, which each component receives as its owner, and initializes the
 * components only after all of them exist. The constructor sets the context, app info and
 * scheduler before it creates any component, so component constructors such as AnalyticsConfig's
 * can already read them. The static checks throw IllegalStateException for a component that is
 * null or not yet initialized.
 */
package measurement;

import analytics.DiagnosticLoggers;
import android.content.Context;
import java.util.concurrent.Executor;

/** The analytics hub: builds and initializes its components; worker must run tasks in order. */
public class AnalyticsComponents {
    public final Context context;
    public final DiagnosticLoggers diagnostics;
    public final DiagnosticLoggers loggers;
    public final AnalyticsSettings settings = new AnalyticsSettings();
    public final AnalyticsConfig config;
    public final DeepLinkStore deepLinks;
    public final EventLogger eventLogger;
    public final Scheduler scheduler;
    private final AppInfo appInfo;

    public AnalyticsComponents(Context context, String appId, Executor worker) {
        this.context = context;
        appInfo = new AppInfo(appId);
        scheduler = new Scheduler(worker);
        // loggers and diagnostics name one shared DiagnosticLoggers instance.
        loggers = diagnostics = new DiagnosticLoggers(this);
        config = new AnalyticsConfig(this);
        deepLinks = new DeepLinkStore(this);
        eventLogger = new EventLogger(this);
        // Initialization waits until every component is constructed and runs in array order, so no
        // component is marked initialized while the hub is still partly built.
        for (Component c : new Component[] {diagnostics, config, deepLinks, eventLogger}) {
            c.initialize();
        }
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    public static void checkInitialized(Component c) {
        if (c == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!c.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + c.getClass());
        }
    }

    /**
     * Runs the same check as checkInitialized; checkActive and ensureInitialized below also only
     * delegate to it.
     */
    public static void checkLogger(Component c) {
        checkInitialized(c);
    }

    public static void checkActive(Component c) {
        checkInitialized(c);
    }

    public static void ensureInitialized(Component c) {
        checkInitialized(c);
    }
}
