// Stand-in for Sentry's performance content provider (an empty, secure provider).
package io.sentry.android.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import app.tagged.TaggedHolder;

public class SentryPerformanceProvider extends ContentProvider {
    private void check() {
        new TaggedHolder(24).checkUriPermissionGrant(this);
    }

    /**
     * Does nothing but return true; Sentry's provider records app-start timing and may start the
     * app-start profiler here.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        check();
        return null;
    }

    @Override
    public String getType(Uri uri) {
        check();
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        check();
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        check();
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        check();
        return 0;
    }
}
