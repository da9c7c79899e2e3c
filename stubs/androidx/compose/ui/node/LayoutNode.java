// Stand-in for Compose's LayoutNode (a node of the UI layout tree).
package androidx.compose.ui.node;

import h2.LayoutDelegate;
import h2.NodeChain;
import y0.e_2;

public class LayoutNode {
    // Owner of the tree this node is attached to; null while detached.
    public Object owner;
    public int depth;
    // Number of global-position-aware nodes in this subtree.
    public int b0;
    // Deactivated.
    public boolean c0;
    // Needs the onPositioned dispatch.
    public boolean a0;
    public final LayoutDelegate F = new LayoutDelegate();
    public final NodeChain E = new NodeChain();
    private final e_2 children = new e_2(new LayoutNode[16]);

    public boolean K() {
        return owner != null;
    }

    public boolean p() {
        return F.layoutPending;
    }

    public boolean q() {
        return F.measurePending;
    }

    public boolean L() {
        return F.placed;
    }

    public e_2 B() {
        return children;
    }
}
