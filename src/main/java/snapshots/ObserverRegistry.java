package snapshots;

import java.util.Collections;
import java.util.List;

/** Global snapshot apply-observers; the list is replaced, never changed in place, under lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static volatile List<Object> observers = Collections.emptyList();

    private ObserverRegistry() {
    }
}
