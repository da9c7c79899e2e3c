// Stand-in for tape's FileObjectQueue: entries go through the converter into queue-file records.
package io.sentry.cache.tape;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Unlike tape's FileObjectQueue, offers no remove, clear or iteration.
 */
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
    public void close() throws IOException {
        a.close();
    }
}
