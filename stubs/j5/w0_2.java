// Stand-in for RecyclerView's ViewHolder (a map key, compared by identity).
package j5;

public class w0_2 {
}
