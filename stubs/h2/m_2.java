// Stand-in for Compose's DelegatingNode (a Modifier.Node that holds delegate nodes).
package h2;

import i1.p_2;

public abstract class m_2 extends p_2 {
    // Head of the delegate list, linked through f.
    public p_2 p;
}
