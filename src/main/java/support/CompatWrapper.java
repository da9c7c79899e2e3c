/*
 * A ContentBuilder that can be built from ClipData or from a kind and target. From ClipData, it
 * forwards the link URI, extras and build to a TaggedBridge made from the clip and source (kind
 * 9). From a kind and target, it serves f_2's e and l through a new TaggedBridge made for each
 * call.
 */
package support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import app.bridge2.TaggedBridge;
import content.ContentBuilder;
import io.sentry.cache.tape.f_2;
import java.io.IOException;
import java.io.OutputStream;

/** API-31 content builder over TaggedBridge, or a holder of an IME content info / kind-29 breadcrumb converter. */
public class CompatWrapper extends ContentBuilder implements f_2 {
    public final int kind;
    public final Object wrapped;

    public CompatWrapper(ClipData clip, int source) {
        this.kind = 9;
        this.wrapped = new TaggedBridge(clip, source);
    }

    public CompatWrapper(int kind, Object target) {
        this.kind = kind;
        this.wrapped = target;
    }

    /**
     * Builder calls cast wrapped to TaggedBridge, so they need an instance whose target is one,
     * such as one from the ClipData constructor; otherwise they throw ClassCastException.
     */
    @Override
    public void setLinkUri(Uri uri) {
        ((TaggedBridge) wrapped).setImageUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((TaggedBridge) wrapped).setExtras(extras);
    }

    @Override
    public ContentBuilder build() {
        return ((TaggedBridge) wrapped).build();
    }

    @Override
    public Object e(byte[] bytes) throws IOException {
        return new TaggedBridge(kind, wrapped).e(bytes);
    }

    @Override
    public void l(Comparable<?> value, OutputStream stream) throws IOException {
        new TaggedBridge(kind, wrapped).l(value, stream);
    }
}
