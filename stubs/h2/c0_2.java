// Stand-in for Compose's LayoutNode.LayoutState.
package h2;

public enum c0_2 {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
