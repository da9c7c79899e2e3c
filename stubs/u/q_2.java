// Stand-in for androidx.collection's container helpers (the DELETED sentinel).
package u;

public class q_2 {
    public static final Object a = new Object();
}
