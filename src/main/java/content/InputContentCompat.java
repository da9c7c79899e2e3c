package content;

import widgets.InputConnectionTarget;

public final class InputContentCompat {
    private InputContentCompat() {
    }

    // Offers the content to the target; gives what it did not take, or null when it took everything.
    public static ContentBuilder receiveContent(InputConnectionTarget target, ContentBuilder payload) {
        return target.onReceiveContent(payload);
    }
}
