// Stand-in for Kotlin's class reference (KClass over a Java class).
package kotlin.jvm.internal;

public class e_2 {
    private final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    // The value as this class; ClassCastException when it is not one.
    public Object cast(Object value) {
        return jClass.cast(value);
    }
}
