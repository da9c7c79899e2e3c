/*
 * Opens the app-private measurement.prefs file through the hub's context, which must already be
 * set. It exposes the deferred-link flag, which defaults to false.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** Persisted analytics state. */
public class AnalyticsConfig extends Component {
    public final SharedPreferences prefs;
    public final BooleanPreference deferredLinkFetched;

    public AnalyticsConfig(AnalyticsComponents components) {
        super(components);
        prefs = components.context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
        deferredLinkFetched = new BooleanPreference(prefs, "deep_link_retrieval_complete", false);
    }
}
