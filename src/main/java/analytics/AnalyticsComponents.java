/*
 * Gives measurement.AnalyticsComponents an analytics-package name, passing context, app id and
 * worker executor straight to its constructor.
 */
package analytics;

import android.content.Context;
import java.util.concurrent.Executor;

/** Another name for measurement.AnalyticsComponents. */
public class AnalyticsComponents extends measurement.AnalyticsComponents {
    public AnalyticsComponents(Context context, String appId, Executor worker) {
        super(context, appId, worker);
    }
}
