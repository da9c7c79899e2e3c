// Stand-in for ConstraintLayout's ConstraintAttribute (a named custom attribute value).
package o3;

import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class a_2 {
    public enum Type { INT, FLOAT, COLOR, COLOR_DRAWABLE, STRING, BOOLEAN, DIMENSION, REFERENCE }

    public final String name;
    public final Type type;
    public final Object value;

    public a_2(String name, Type type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    // Parses a CustomAttribute tag and puts the entry under its attributeName.
    public static void a(Context context, XmlPullParser parser, HashMap<String, a_2> custom) {
        String name = null;
        Type type = null;
        Object value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String v = parser.getAttributeValue(i);
            switch (g_2.local(parser.getAttributeName(i))) {
                case "attributeName": name = v; continue;
                case "customIntegerValue": type = Type.INT; value = Integer.parseInt(v); continue;
                case "customFloatValue": type = Type.FLOAT; value = Float.parseFloat(v); continue;
                case "customColorValue": type = Type.COLOR; value = color(context, v); continue;
                case "customColorDrawableValue": type = Type.COLOR_DRAWABLE; value = color(context, v); continue;
                case "customStringValue": type = Type.STRING; value = v; continue;
                case "customBoolean": type = Type.BOOLEAN; value = Boolean.parseBoolean(v); continue;
                case "customDimension": case "customPixelDimension": type = Type.DIMENSION; value = g_2.dimen(context, v); continue;
                case "customReference": type = Type.REFERENCE; value = g_2.ref(context, v, "drawable"); continue;
                default:
            }
        }
        if (name != null && type != null) {
            custom.put(name, new a_2(name, type, value));
        }
    }

    private static int color(Context context, String v) {
        return v.startsWith("@") ? context.getColor(g_2.ref(context, v, "color")) : Color.parseColor(v);
    }
}
