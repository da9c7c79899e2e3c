// Stand-in for a gms Supplier.
package lb;

public interface m_2<T> {
    T get();
}
