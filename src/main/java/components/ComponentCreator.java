package components;

import com.google.android.gms.internal.measurement.fd_2;

/** Builds a DI component from its container. */
public interface ComponentCreator {
    Object createComponent(fd_2 container);
}
