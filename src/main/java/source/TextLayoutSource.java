package source;

// TaggedBridge's name for the DI provider (get()).
public interface TextLayoutSource extends inject.InstanceProvider {
}
