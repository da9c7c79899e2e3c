// Stand-in for Guava's ListenableFuture; binary-compatible with Guava's, which Robolectric also loads.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);

    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
