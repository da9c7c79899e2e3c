package consumer;

// Receives each window layout info value.
public interface WindowLayoutConsumer {
    void accept(Object windowLayoutInfo);
}
