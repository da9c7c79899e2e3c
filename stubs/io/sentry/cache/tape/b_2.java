// Stand-in for tape's empty ObjectQueue (used when there is no cache file).
package io.sentry.cache.tape;

public class b_2 extends g_2 {
    @Override
    public int size() {
        return 0;
    }

    @Override
    public void add(Object entry) {
    }

    @Override
    public Object peek() {
        return null;
    }

    @Override
    public void close() {
    }
}
