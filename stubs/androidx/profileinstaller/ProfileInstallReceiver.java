// Stand-in for AndroidX ProfileInstaller's broadcast receiver (install action).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

import app.tagged.TaggedHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            TaggedHolder diagnostics = new TaggedHolder(0, this);
            // This stand-in writes no ART profile: a bundled one is an unsupported format, none is not found.
            try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
                diagnostics.onInstallResult(5, null);
            } catch (IOException e) {
                diagnostics.onInstallResult(6, e);
            }
        }
    }
}
