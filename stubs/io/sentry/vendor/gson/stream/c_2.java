// Stand-in for Sentry's vendored JSON stream writer (gson JsonWriter).
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

public final class c_2 {
    // Scope codes: 1/2 empty/nonempty array, 3/5 empty/nonempty object, 4 dangling name, 6/7 empty/nonempty doc.
    public final Writer a;
    public int[] b = new int[32];
    public int c;
    public String d;
    public String e = ":";
    public boolean f;
    public String g;

    /**
     * A null writer is accepted here, unlike gson's JsonWriter, which throws NullPointerException
     * when constructed.
     */
    public c_2(Writer out) {
        this.a = out;
        b[c++] = 6;
    }

    private int peek() {
        if (c == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return b[c - 1];
    }

    private void newline() throws IOException {
        if (d != null) {
            a.write('\n');
            for (int i = 1; i < c; i++) {
                a.write(d);
            }
        }
    }

    // Writes the pending name.
    public void G() throws IOException {
        if (g != null) {
            int top = peek();
            if (top == 5) {
                a.write(',');
            } else if (top != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            newline();
            b[c - 1] = 4;
            E(g);
            g = null;
        }
    }

    // Prepares for a value.
    public void a() throws IOException {
        switch (peek()) {
            case 7:
                if (!f) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case 6:
                b[c - 1] = 7;
                break;
            case 1:
                b[c - 1] = 2;
                newline();
                break;
            case 2:
                a.write(',');
                newline();
                break;
            case 4:
                a.write(e);
                b[c - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    // Writes a quoted, escaped string.
    public void E(String value) throws IOException {
        a.write('"');
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '"': a.write("\\\""); break;
                case '\\': a.write("\\\\"); break;
                case '\n': a.write("\\n"); break;
                case '\r': a.write("\\r"); break;
                case '\t': a.write("\\t"); break;
                case '\b': a.write("\\b"); break;
                case '\f': a.write("\\f"); break;
                default:
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                        a.write(String.format("\\u%04x", (int) ch));
                    } else {
                        a.write(ch);
                    }
            }
        }
        a.write('"');
    }

    public c_2 r() throws IOException {
        G();
        a();
        a.write("null");
        return this;
    }

    // Opens a scope (1 for an array, 3 for an object).
    public c_2 k(int empty, char open) throws IOException {
        G();
        a();
        if (c == b.length) {
            b = Arrays.copyOf(b, c * 2);
        }
        b[c++] = empty;
        a.write(open);
        return this;
    }

    public c_2 l(int empty, int nonempty, char close) throws IOException {
        int top = peek();
        if (top != nonempty && top != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (g != null) {
            throw new IllegalStateException("Dangling name: " + g);
        }
        c--;
        if (top == nonempty) {
            newline();
        }
        a.write(close);
        return this;
    }
}
