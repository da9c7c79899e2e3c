// Stand-in for ConstraintLayout's ConstraintSet (constraints by view id, read from XML).
package o3;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class l_2 {
    public final HashMap<Integer, g_2> c_3 = new HashMap<>();

    // A new Constraint filled from the tag's own attributes.
    public static g_2 d(Context context, AttributeSet attrs) {
        g_2 constraint = new g_2();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("id".equals(g_2.local(attrs.getAttributeName(i)))) {
                constraint.a = g_2.ref(context, attrs.getAttributeValue(i), "id");
            }
        }
        constraint.b.a(context, attrs);
        constraint.c.a(context, attrs);
        constraint.d.a(context, attrs);
        constraint.e.a(context, attrs);
        return constraint;
    }
}
