// Stand-in for tape's QueueFile: a file of length-prefixed records with a max element count.
package io.sentry.cache.tape;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/** Layout: int header word, int count, then count records of int length + bytes. */
public class j_2 implements Closeable {
    static final int HEADER = 0x80000001;
    static final int INITIAL_LENGTH = 4096;

    private final RandomAccessFile raf;
    private final int maxElements;
    private final List<byte[]> records = new ArrayList<>();

    /** Opens the file "rwd", first creating it (through a temp file) with an empty queue. */
    public static RandomAccessFile L(File file, boolean forceLegacy) throws IOException {
        if (!file.exists()) {
            File tmp = new File(file.getPath() + ".tmp");
            try (RandomAccessFile init = new RandomAccessFile(tmp, "rwd")) {
                init.setLength(INITIAL_LENGTH);
                init.writeInt(HEADER);
                init.writeInt(0);
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("Rename failed!");
            }
        }
        return new RandomAccessFile(file, "rwd");
    }

    /** Reads every record; a bad header or a record past the end throws IOException. */
    public j_2(File file, RandomAccessFile raf, int maxElements, boolean zero) throws IOException {
        this.raf = raf;
        this.maxElements = maxElements;
        long length = raf.length();
        if (length < 8) {
            throw new IOException("File is truncated: " + file);
        }
        raf.seek(0);
        int header = raf.readInt();
        int count = raf.readInt();
        if (header != HEADER || count < 0) {
            throw new IOException("File is corrupt; header " + header + ", count " + count + ": " + file);
        }
        long pos = 8;
        for (int i = 0; i < count; i++) {
            if (pos + 4 > length) {
                throw new IOException("File is corrupt; record " + i + " past end: " + file);
            }
            int size = raf.readInt();
            if (size < 0 || pos + 4 + size > length) {
                throw new IOException("File is corrupt; record " + i + " length " + size + ": " + file);
            }
            byte[] data = new byte[size];
            raf.readFully(data);
            records.add(data);
            pos += 4 + size;
        }
    }

    public int size() {
        return records.size();
    }

    /** Appends a record, dropping the eldest when the queue is full. */
    public void add(byte[] data) throws IOException {
        if (maxElements > 0 && records.size() >= maxElements) {
            records.remove(0);
        }
        records.add(data);
        write();
    }

    public byte[] peek() {
        return records.isEmpty() ? null : records.get(0);
    }

    @Override
    public void close() throws IOException {
        raf.close();
    }

    private void write() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(HEADER);
        out.writeInt(records.size());
        for (byte[] data : records) {
            out.writeInt(data.length);
            out.write(data);
        }
        raf.seek(0);
        raf.write(bytes.toByteArray());
        raf.setLength(Math.max(INITIAL_LENGTH, bytes.size()));
    }
}
