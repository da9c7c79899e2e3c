package depth;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import java.util.TreeSet;

/** LayoutNodes kept in the order of the given comparator. */
public class DepthOrderedSet extends TreeSet<LayoutNode> {
    public DepthOrderedSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
