package widgets;

import content.ContentBuilder;

// The editor that receives content committed by an IME.
public interface InputConnectionTarget {
    // Returns the part of payload not consumed, or null when all of it was.
    ContentBuilder onReceiveContent(ContentBuilder payload);
}
