// Stand-in for Compose's Modifier.Node.
package i1;

public abstract class p_2 {
    // Kind bits of this node.
    public int c;
    // Kind bits of this node and every node after it.
    public int d;
    // Next node in the chain.
    public p_2 f;
    // Coordinator hosting the node; null while detached.
    public Object coordinator;
}
