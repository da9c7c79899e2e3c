package providers;

import provider.InstanceProvider;

/** Supplies the application Context. */
public interface ContextSupplier extends InstanceProvider {
}
