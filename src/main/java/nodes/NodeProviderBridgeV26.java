/*
 * Adds the API 26 extra-data request to the base bridge and passes it to the same owner.
 */
package nodes;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.tagged.TaggedHolder;

/** API 26+ bridge: also forwards extra-data requests. */
public class NodeProviderBridgeV26 extends NodeProviderBridge {
    public NodeProviderBridgeV26(TaggedHolder owner) {
        super(owner);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The holder wraps the platform's own info object, so the owner's changes land on that
        // object.
        owner.onPayloadReceived(virtualViewId, new ConstraintDefinition(info), extraDataKey, arguments);
    }
}
