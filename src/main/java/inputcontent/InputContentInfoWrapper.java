/*
 * Implements ContentInfoSource by delegating each call to a platform InputContentInfo built from
 * the three values; it needs API 25 or later, where that class exists.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import ime.ContentInfoSource;

// Committed content over the platform InputContentInfo (API 25+).
public class InputContentInfoWrapper implements ContentInfoSource {
    private final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri contentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri linkUri() {
        return info.getLinkUri();
    }

    @Override
    public void requestAccess() {
        // Delegates to InputContentInfo.requestPermission to grant read access to the content URI.
        info.requestPermission();
    }

    /**
     * Returns the platform object itself, never null here.
     */
    @Override
    public Object unwrap() {
        return info;
    }
}
