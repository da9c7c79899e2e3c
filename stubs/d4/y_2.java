// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo (an item's info before or after layout).
package d4;

public class y_2 {
}
