/*
 * Holds the process-wide loader's state and gives each callback a one-time result: callbacks
 * registered before a final state are queued, and those registered after it are told at once. init
 * replaces the singleton, and get throws until init has run. Callbacks are always invoked outside
 * the lock.
 */
package emojicompat;

import java.util.ArrayList;
import java.util.List;

// Emoji font loader singleton: load state 0 loading, 1 loaded, 2 failed, 3 not started.
public class EmojiLoader {
    private static volatile EmojiLoader instance;
    private final List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Starting at 3 means registrations made before any load begins are queued.
     */
    private int loadState = 3;

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable error) {
        }
    }

    public static EmojiLoader init() {
        instance = new EmojiLoader();
        return instance;
    }

    public static EmojiLoader get() {
        EmojiLoader loader = instance;
        if (loader == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return loader;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    // Moves to the given state; on 1 or 2 every waiting callback is told and dropped.
    public void setLoadState(int state, Throwable error) {
        List<InitCallback> waiting;
        synchronized (this) {
            loadState = state;
            if (state != 1 && state != 2) return;
            // The list is copied and cleared under the lock, so each waiting callback fires at
            // most once, and running them after the lock is released lets them call back into the
            // loader.
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (InitCallback cb : waiting) {
            dispatch(cb, state, error);
        }
    }

    public void registerInitCallback(InitCallback cb) {
        int state;
        synchronized (this) {
            state = loadState;
            if (state != 1 && state != 2) {
                callbacks.add(cb);
                return;
            }
        }
        // A callback registered after a failure gets a null error, because the original throwable
        // is not kept.
        dispatch(cb, state, null);
    }

    private static void dispatch(InitCallback cb, int state, Throwable error) {
        if (state == 1) {
            cb.onInitialized();
        } else {
            cb.onFailed(error);
        }
    }
}
