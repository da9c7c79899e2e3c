package app.core;

// Scroll scope of a running drag or fling.
public interface DragScope {
    // Scrolls by pixels and returns how many were consumed.
    float scrollBy(float pixels);
}
