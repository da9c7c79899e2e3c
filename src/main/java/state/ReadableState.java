/*
 * Read side of a state holder, exposing its current value.
 */
package state;

public interface ReadableState {
    Object getValue();
}
