package support;

/** Publishes the user agent that heartbeats are stored under. */
public interface AgentPublisher {
    String getUserAgent();
}
