// Stand-in for Compose's SegmentFinder; each method gives -1 when there is no boundary.
package u2;

public interface d_2 {
    int j(int offset);

    int m(int offset);

    int s(int offset);

    int u(int offset);
}
