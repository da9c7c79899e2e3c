// Stand-in for ConstraintLayout's ConstraintSet.Constraint and its PropertySet, Motion, Layout, Transform parts.
package o3;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class g_2 {
    private static final Pattern DIMEN = Pattern.compile("(-?[0-9.]+)(dp|dip|sp|px|pt|in|mm)?");

    // View id.
    public int a = -1;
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
        public float alpha = 1f;

        @Override
        void set(Context context, String name, String value) {
            if (name.equals("visibility")) {
                visibility = value.equals("gone") ? View.GONE : value.equals("invisible") ? View.INVISIBLE
                        : value.equals("visible") ? View.VISIBLE : Integer.parseInt(value);
            } else if (name.equals("alpha")) {
                alpha = Float.parseFloat(value);
            }
        }
    }

    public static class Motion extends Part {
        public String transitionEasing;
        public int pathMotionArc = -1;
        public float motionStagger = Float.NaN;

        @Override
        void set(Context context, String name, String value) {
            if (name.equals("transitionEasing")) {
                transitionEasing = value;
            } else if (name.equals("pathMotionArc")) {
                pathMotionArc = value.equals("none") ? 0 : value.equals("startVertical") ? 1
                        : value.equals("startHorizontal") ? 2 : value.equals("flip") ? 3 : Integer.parseInt(value);
            } else if (name.equals("motionStagger")) {
                motionStagger = Float.parseFloat(value);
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
        public int height;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        public int guideBegin = -1;
        public int guideEnd = -1;
        public float guidePercent = -1f;
        public int orientation = -1;
        // Margins in pixels by side, e.g. "Start" or "Top".
        public final Map<String, Integer> margins = new HashMap<>();
        // Target view ids by anchor, e.g. "Start_toStartOf"; 0 is the parent.
        public final Map<String, Integer> anchors = new HashMap<>();

        @Override
        void set(Context context, String name, String value) {
            switch (name) {
                case "layout_width": width = size(context, value); return;
                case "layout_height": height = size(context, value); return;
                case "layout_constraintHorizontal_bias": horizontalBias = Float.parseFloat(value); return;
                case "layout_constraintVertical_bias": verticalBias = Float.parseFloat(value); return;
                case "layout_constraintDimensionRatio": dimensionRatio = value; return;
                case "layout_constraintGuide_begin": guideBegin = (int) dimen(context, value); return;
                case "layout_constraintGuide_end": guideEnd = (int) dimen(context, value); return;
                case "layout_constraintGuide_percent": guidePercent = Float.parseFloat(value); return;
                case "orientation": orientation = value.equals("horizontal") ? 0 : value.equals("vertical") ? 1 : Integer.parseInt(value); return;
                default:
            }
            if (name.startsWith("layout_margin") && name.length() > 13) {
                margins.put(name.substring(13), (int) dimen(context, value));
            } else if (name.startsWith("layout_constraint") && name.endsWith("Of")) {
                anchors.put(name.substring(17), ref(context, value, "id"));
            }
        }

        private static int size(Context context, String value) {
            switch (value) {
                case "match_parent": case "fill_parent": return -1;
                case "wrap_content": return -2;
                case "match_constraint": return 0;
                default: return (int) dimen(context, value);
            }
        }
    }

    public static class Transform extends Part {
        public float rotation;
        public float rotationX;
        public float rotationY;
        public float scaleX = 1f;
        public float scaleY = 1f;
        public float pivotX = Float.NaN;
        public float pivotY = Float.NaN;
        public float translationX;
        public float translationY;
        public float translationZ;
        public float elevation;

        @Override
        void set(Context context, String name, String value) {
            switch (name) {
                case "rotation": rotation = Float.parseFloat(value); break;
                case "rotationX": rotationX = Float.parseFloat(value); break;
                case "rotationY": rotationY = Float.parseFloat(value); break;
                case "scaleX": scaleX = Float.parseFloat(value); break;
                case "scaleY": scaleY = Float.parseFloat(value); break;
                case "transformPivotX": pivotX = dimen(context, value); break;
                case "transformPivotY": pivotY = dimen(context, value); break;
                case "translationX": translationX = dimen(context, value); break;
                case "translationY": translationY = dimen(context, value); break;
                case "translationZ": translationZ = dimen(context, value); break;
                case "elevation": elevation = dimen(context, value); break;
                default:
            }
        }
    }

    // Attribute name without its namespace prefix.
    static String local(String name) {
        return name.substring(name.indexOf(':') + 1);
    }

    // "@123", "@+id/name" or "@type/name" as a resource id (0 when unknown); "parent" is 0.
    static int ref(Context context, String value, String defType) {
        if (value.equals("parent")) {
            return 0;
        }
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
