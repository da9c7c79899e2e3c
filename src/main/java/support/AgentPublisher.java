package support;

/** Publishes the user agent; only its type serves as a component key here. */
public interface AgentPublisher {
}
