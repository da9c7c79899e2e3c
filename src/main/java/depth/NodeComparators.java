package depth;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class NodeComparators {
    private NodeComparators() {}

    /** By depth, shallowest first, then by identity hash so distinct nodes differ. */
    public static final Comparator<LayoutNode> DEPTH = (a, b) -> {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };
}
