// Stand-in for Compose's Saver.
package f1;

public interface k {
    Object e(b_2 scope, Object value);

    Object g(Object saved);
}
