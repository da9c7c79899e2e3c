/*
 * Value key for DI lookups: two keys match only when they hold the very same type and qualifier
 * classes, and hashCode agrees with that.
 */
package components;

import java.util.Objects;

/** Key of a DI component: its type, with an optional qualifier. */
public final class ComponentKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ComponentKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /**
     * Builds an unqualified key, which equals only other keys whose qualifier is also null.
     */
    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(null, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey
                && ((ComponentKey) o).type == type && ((ComponentKey) o).qualifier == qualifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
