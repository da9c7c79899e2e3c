package measurement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import java.util.Arrays;
import java.util.List;

/** Checks, reads and saves the deferred deep link. */
public class DeepLinkStore extends Component {
    private static final List<String> CLICK_IDS = Arrays.asList("gclid", "gbraid", "wbraid", "dclid", "gad_source");

    public DeepLinkStore(AnalyticsComponents components) {
        super(components);
    }

    /** Whether the link opens one of this app's activities. */
    public boolean isValidDeepLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Context context = components.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Copies the link's utm_* and click-id parameters; a validated link keeps values out already has. */
    public void addCampaignParams(Bundle out, Uri link, boolean validated) {
        if (!link.isHierarchical()) {
            return;
        }
        for (String name : link.getQueryParameterNames()) {
            if ((name.startsWith("utm_") || CLICK_IDS.contains(name)) && !(validated && out.containsKey(name))) {
                out.putString(name, link.getQueryParameter(name));
            }
        }
    }

    /** Saves a link that differs from the saved one, with its timestamp, and broadcasts it. */
    public boolean saveDeepLink(String link, double timestamp) {
        SharedPreferences prefs = components.config.prefs;
        if (link.equals(prefs.getString("deeplink", null))) {
            return false;
        }
        prefs.edit().putString("deeplink", link).putString("deeplink_timestamp", Double.toString(timestamp)).commit();
        Context context = components.context;
        context.sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION")
                .setPackage(context.getPackageName()).putExtra("deeplink", link).putExtra("timestamp", timestamp));
        return true;
    }
}
