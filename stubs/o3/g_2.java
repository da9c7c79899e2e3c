// Stand-in for ConstraintLayout's ConstraintSet.Constraint and its PropertySet, Motion, Layout, Transform parts.
package o3;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads only visibility, pathMotionArc, layout_width, layout_margin* and rotation, while
 * ConstraintLayout's Constraint reads many more attributes.
 */
public class g_2 {
    private static final Pattern DIMEN = Pattern.compile("(-?[0-9.]+)(dp|dip|sp|px|pt|in|mm)?");

    // View id.
    public int a = View.NO_ID;
    public final PropertySet b = new PropertySet();
    public final Motion c = new Motion();
    public final Layout d = new Layout();
    public final Transform e = new Transform();
    public final HashMap<String, a_2> f = new HashMap<>();

    public abstract static class Part {
        // Fills the part from the attributes it knows; the others are skipped.
        public void a(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                set(context, local(attrs.getAttributeName(i)), attrs.getAttributeValue(i));
            }
        }

        abstract void set(Context context, String name, String value);
    }

    public static class PropertySet extends Part {
        public int visibility = View.VISIBLE;

        @Override
        void set(Context context, String name, String value) {
            if (name.equals("visibility")) {
                visibility = value.equals("gone") ? View.GONE : value.equals("invisible") ? View.INVISIBLE
                        : value.equals("visible") ? View.VISIBLE : Integer.parseInt(value);
            }
        }
    }

    public static class Motion extends Part {
        public int pathMotionArc = -1;

        @Override
        void set(Context context, String name, String value) {
            if (name.equals("pathMotionArc")) {
                pathMotionArc = value.equals("none") ? 0 : value.equals("startVertical") ? 1
                        : value.equals("startHorizontal") ? 2 : value.equals("flip") ? 3 : Integer.parseInt(value);
            }
        }
    }

    public static class Layout extends Part {
        // Guideline.
        public boolean a;
        // Helper type; 1 is a barrier.
        public int c0 = -1;
        // -1 match_parent, -2 wrap_content, 0 match_constraint, else pixels.
        public int width;
        // Margins in pixels by side, e.g. "Start" or "Top".
        public final Map<String, Integer> margins = new HashMap<>();

        @Override
        void set(Context context, String name, String value) {
            if (name.equals("layout_width")) {
                width = value.equals("match_parent") || value.equals("fill_parent") ? ViewGroup.LayoutParams.MATCH_PARENT
                        : value.equals("wrap_content") ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : value.equals("match_constraint") ? 0 : (int) dimen(context, value);
            } else if (name.startsWith("layout_margin") && name.length() > 13) {
                margins.put(name.substring(13), (int) dimen(context, value));
            }
        }
    }

    public static class Transform extends Part {
        public float rotation;

        @Override
        void set(Context context, String name, String value) {
            if (name.equals("rotation")) {
                rotation = Float.parseFloat(value);
            }
        }
    }

    // Attribute name without its namespace prefix.
    static String local(String name) {
        return name.substring(name.indexOf(':') + 1);
    }

    // "@123", "@+id/name" or "@type/name" as a resource id (0 when unknown).
    static int ref(Context context, String value, String defType) {
        int slash = value.indexOf('/');
        if (slash < 0) {
            return Integer.parseInt(value.substring(value.startsWith("@") ? 1 : 0));
        }
        String type = value.substring(value.startsWith("@+") ? 2 : 1, slash);
        return context.getResources().getIdentifier(value.substring(slash + 1), type.isEmpty() ? defType : type, context.getPackageName());
    }

    // "16dp", "12sp", "3px" and the like in pixels.
    static float dimen(Context context, String value) {
        Matcher m = DIMEN.matcher(value.trim());
        // A reference such as "@dimen/..." fails this match and throws, while ConstraintLayout
        // reads dimensions through a TypedArray, which resolves references.
        if (!m.matches()) {
            throw new NumberFormatException("Not a dimension: " + value);
        }
        String unit = m.group(2) == null ? "px" : m.group(2);
        int code = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                : unit.equals("pt") ? TypedValue.COMPLEX_UNIT_PT : unit.equals("in") ? TypedValue.COMPLEX_UNIT_IN
                : unit.equals("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(code, Float.parseFloat(m.group(1)), context.getResources().getDisplayMetrics());
    }
}
