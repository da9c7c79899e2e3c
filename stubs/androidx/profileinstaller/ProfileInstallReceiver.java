// Stand-in for AndroidX ProfileInstaller's broadcast receiver (install and skip-file actions).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.tagged.TaggedHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TaggedHolder diagnostics = new TaggedHolder(0, this);
        String action = intent.getAction();
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(action)) {
            // This stand-in writes no ART profile: a bundled one is an unsupported format, none is not found.
            try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
                diagnostics.onInstallResult(5, null);
            } catch (IOException e) {
                diagnostics.onInstallResult(6, e);
            }
        } else if ("androidx.profileinstaller.action.SKIP_FILE".equals(action)) {
            File skip = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            String op = intent.getStringExtra("EXTRA_SKIP_FILE_OPERATION");
            if ("WRITE_SKIP_FILE".equals(op)) {
                try {
                    skip.createNewFile();
                    diagnostics.onInstallResult(10, null);
                } catch (IOException e) {
                    diagnostics.onInstallResult(7, e);
                }
            } else if ("DELETE_SKIP_FILE".equals(op)) {
                skip.delete();
                diagnostics.onInstallResult(11, null);
            }
        }
    }
}
