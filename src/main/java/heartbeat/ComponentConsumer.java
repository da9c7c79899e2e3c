package heartbeat;

/** Marker of a component that consumes heartbeats. */
public interface ComponentConsumer {
}
