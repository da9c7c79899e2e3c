// Stand-in for an obfuscated multi-kind library holder; only built as a default slot value.
package c2;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
