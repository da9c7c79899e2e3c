// Stand-in for Compose's GlobalPositionAwareModifierNode.
package h2;

public interface p_2 {
    // onGloballyPositioned with the coordinates hosting the node.
    void r0(Object coordinates);
}
