// Stand-in for Compose's DelegatableNode helpers (requireCoordinator, vector pop).
package h2;

import y0.e_2;

/**
 * Stores nothing per kind: kindMask is ignored here, unlike Compose, where the kind can pick
 * another coordinator.
 */
public final class f_2 {
    private f_2() {}

    public static Object s(p_2 node, int kindMask) {
        Object coordinator = ((i1.p_2) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    public static i1.p_2 e(e_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        i1.p_2 last = (i1.p_2) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return last;
    }
}
