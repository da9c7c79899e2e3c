// Stand-in for androidx.collection's MutableScatterSet.
package u;

import java.util.HashSet;

public class z_2 extends HashSet<Object> {
}
