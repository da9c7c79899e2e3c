// Stand-in for the billing library's ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class r<E> extends AbstractList<E> {
    private final Object[] a;

    private r(Object[] items) {
        this.a = items;
    }

    public static <E> r<E> j(Collection<? extends E> c) {
        return new r<>(c.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
