// Stand-in for tape's ObjectQueue.
package io.sentry.cache.tape;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

public abstract class g_2 implements Iterable<Object>, Closeable {
    public abstract int size();

    public abstract void add(Object entry) throws IOException;

    /** The eldest entry, or null when empty. */
    public abstract Object peek() throws IOException;

    /** Removes the n eldest entries. */
    public abstract void remove(int n) throws IOException;

    public abstract void clear() throws IOException;

    @Override
    public abstract Iterator<Object> iterator();
}
