/*
 * Implements ContentInfoSource by returning the constructor's values unchanged, with no platform
 * object behind it.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

import ime.ContentInfoSource;

// Committed content below API 25 (kind 17): keeps the three values; no permission to request.
public class EventSender implements ContentInfoSource {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    /**
     * kind is accepted but never stored or read, and each of the three values may be null and is
     * returned as given.
     */
    public EventSender(int kind, Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override
    public Uri contentUri() {
        return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri linkUri() {
        return linkUri;
    }

    @Override
    public void requestAccess() {
    }

    /**
     * There is no platform object to hand back, so the result is always null.
     */
    @Override
    public Object unwrap() {
        return null;
    }
}
