// Stand-in for tape's FileObjectQueue: entries go through the converter into queue-file records.
package io.sentry.cache.tape;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;

public class e_2 extends g_2 {
    public final j_2 a;
    public final f_2 b;

    public e_2(j_2 queueFile, f_2 converter) {
        this.a = queueFile;
        this.b = converter;
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public void add(Object entry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.l((Comparable<?>) entry, out);
        a.add(out.toByteArray());
    }

    @Override
    public Object peek() throws IOException {
        byte[] bytes = a.peek();
        return bytes == null ? null : b.e(bytes);
    }

    @Override
    public void remove(int n) throws IOException {
        a.remove(n);
    }

    @Override
    public void clear() throws IOException {
        a.clear();
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<byte[]> records = a.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return records.hasNext();
            }

            @Override
            public Object next() {
                try {
                    return b.e(records.next());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
