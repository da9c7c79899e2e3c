package inject;

/** Supplies an instance (the DI provider); provider.InstanceProvider is the same type. */
public interface InstanceProvider {
    Object get();
}
