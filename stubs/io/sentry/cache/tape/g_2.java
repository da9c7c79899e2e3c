// Stand-in for tape's ObjectQueue.
package io.sentry.cache.tape;

import java.io.Closeable;
import java.io.IOException;

public abstract class g_2 implements Closeable {
    public abstract int size();

    public abstract void add(Object entry) throws IOException;

    /** The eldest entry, or null when empty. */
    public abstract Object peek() throws IOException;
}
