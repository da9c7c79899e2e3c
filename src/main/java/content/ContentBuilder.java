/*
 * Each getter chooses its source by whether compat is null, reading through compat when it is
 * present and returning the public field otherwise, so callers use one interface on both API
 * levels.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import viewcompat.NodeChainKt;

// Received content and its builder: around a platform ContentInfo (compat, API 31+) or holding the parts (pre-31).
public class ContentBuilder {
    public final NodeChainKt compat;
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentBuilder(NodeChainKt compat) {
        this.compat = compat;
    }

    /**
     * Used by subclasses such as LegacyContentBuilder, whose getters then always use the fields.
     */
    protected ContentBuilder() {
        this.compat = null;
    }

    /**
     * Writes only the field, so when compat is set getLinkUri keeps reading compat and ignores
     * this value.
     */
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    // Built content is its own result.
    public ContentBuilder build() {
        return this;
    }

    public ClipData getClip() {
        return compat != null ? compat.getClipData() : clip;
    }

    public int getSource() {
        return compat != null ? compat.getSource2() : source;
    }

    public Uri getLinkUri() {
        return compat != null ? compat.getContentInfo().getLinkUri() : linkUri;
    }

    public Bundle getExtras() {
        return compat != null ? compat.getContentInfo().getExtras() : extras;
    }
}
