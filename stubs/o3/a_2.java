// Stand-in for ConstraintLayout's ConstraintAttribute (a named custom attribute value).
package o3;

import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class a_2 {
    /**
     * Keeps only the value, while ConstraintLayout's ConstraintAttribute also keeps the attribute
     * name and its type.
     */
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    // Parses a CustomAttribute tag and puts the entry under its attributeName.
    public static void a(Context context, XmlPullParser parser, HashMap<String, a_2> custom) {
        String name = null;
        Object value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String v = parser.getAttributeValue(i);
            switch (g_2.local(parser.getAttributeName(i))) {
                case "attributeName": name = v; continue;
                // Resource references such as "@integer/..." throw NumberFormatException here,
                // while ConstraintLayout reads these attributes through a TypedArray, which
                // resolves them.
                case "customIntegerValue": value = Integer.parseInt(v); continue;
                case "customFloatValue": value = Float.parseFloat(v); continue;
                case "customColorValue": case "customColorDrawableValue": value = color(context, v); continue;
                case "customStringValue": value = v; continue;
                case "customBoolean": value = Boolean.parseBoolean(v); continue;
                case "customDimension": case "customPixelDimension": value = g_2.dimen(context, v); continue;
                case "customReference": value = g_2.ref(context, v, "drawable"); continue;
                default:
            }
        }
        if (name != null && value != null) {
            custom.put(name, new a_2(value));
        }
    }

    private static int color(Context context, String v) {
        return v.startsWith("@") ? context.getColor(g_2.ref(context, v, "color")) : Color.parseColor(v);
    }
}
