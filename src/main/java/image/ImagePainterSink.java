package image;

import android.graphics.drawable.Drawable;

// Image request target: the request started, show the placeholder.
public interface ImagePainterSink {
    void setLoadedDrawable(Drawable placeholder);
}
