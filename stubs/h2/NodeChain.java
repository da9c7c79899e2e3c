// Stand-in for Compose's NodeChain (the Modifier.Node list of a LayoutNode).
package h2;

import i1.p_2;

public class NodeChain {
    // Head of the chain, linked through p_2.f.
    public p_2 g;
}
