// Stand-in for Coil's Compose AsyncImagePainter (request state and current painter).
package coil.compose;

import android.graphics.drawable.Drawable;

public class AsyncImagePainter {
    public State state;
    public DrawablePainter painter;

    public abstract static class State {
        public final DrawablePainter painter;

        State(DrawablePainter painter) {
            this.painter = painter;
        }

        public static final class Loading extends State {
            public Loading(DrawablePainter painter) {
                super(painter);
            }
        }
    }

    // Paints one drawable.
    public static final class DrawablePainter {
        public final Drawable drawable;

        DrawablePainter(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    // Makes s the current state and its painter the current painter.
    public void k(State s) {
        state = s;
        painter = s.painter;
    }

    public DrawablePainter j(Drawable d) {
        return new DrawablePainter(d);
    }
}
