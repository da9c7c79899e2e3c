// Stand-in for an obfuscated multi-kind library holder; only built as a default slot value.
package c2;

public final class c_2 {
    public c_2(int kind) {
    }
}
