/*
 * Platform accessibility node provider for virtual views. It hands each request to its
 * TaggedHolder owner and unwraps the returned ConstraintDefinition holders into platform node
 * infos.
 */
package nodes;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.tagged.TaggedHolder;

/** Platform node provider that forwards to the holder's compat callbacks. */
public class NodeProviderBridge extends AccessibilityNodeProvider {
    final TaggedHolder owner;

    public NodeProviderBridge(TaggedHolder owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null holder from the owner yields a null node info.
        return ConstraintDefinition.unwrap(owner.getDefaultFont(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return ConstraintDefinition.unwrap(owner.findFontResource(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The owner's boolean result goes back to the platform as is.
        return owner.onExtraCommand(virtualViewId, action, arguments);
    }
}
