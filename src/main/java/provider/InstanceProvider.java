package provider;

/** Another name for inject.InstanceProvider. */
public interface InstanceProvider extends inject.InstanceProvider {
}
