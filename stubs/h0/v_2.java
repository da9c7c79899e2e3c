// Stand-in for a Compose runtime source object held by a slot holder.
package h0;

public class v_2 {
}
