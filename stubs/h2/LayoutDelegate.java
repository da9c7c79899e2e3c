// Stand-in for Compose's LayoutNodeLayoutDelegate (layout state and pending flags of a LayoutNode).
package h2;

public class LayoutDelegate {
    public c0_2 d = c0_2.Idle;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean placed;
}
