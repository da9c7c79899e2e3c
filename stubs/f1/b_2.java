// Stand-in for Compose's SaverScope.
package f1;

public interface b_2 {
    boolean canBeSaved(Object value);
}
