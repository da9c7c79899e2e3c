// Stand-in for WorkManager's WorkGenerationalId (work spec id and generation).
package x6;

/**
 * No toString override, unlike the data class, so Object's default form prints.
 */
public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a.equals(a) && ((j_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b;
    }
}
