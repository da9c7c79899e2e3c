/*
 * Holds a platform AccessibilityNodeInfo; unwrap maps a null holder to null.
 */
package nodes;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform AccessibilityNodeInfo (the node-info compat wrapper). */
public class ConstraintDefinition {
    public final AccessibilityNodeInfo info;

    public ConstraintDefinition(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * Null-tolerant, so callers can pass a holder result straight through.
     */
    static AccessibilityNodeInfo unwrap(ConstraintDefinition node) {
        return node == null ? null : node.info;
    }
}
