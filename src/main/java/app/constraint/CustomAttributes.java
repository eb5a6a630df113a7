package app.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public final class CustomAttributes {
    private CustomAttributes() {
    }

    /** Reads a CustomAttribute/CustomMethod tag: its attributeName (or methodName) and value. */
    public static void parse(Context context, XmlPullParser parser, HashMap<String, String> into) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        String name = null;
        String value = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            if ("attributeName".equals(attr) || "methodName".equals(attr)) {
                name = attrs.getAttributeValue(i);
            } else if (attr != null && attr.startsWith("custom")) {
                value = attrs.getAttributeValue(i);
            }
        }
        // A tag without a name is ignored; one with a name but no value stores null.
        if (name != null) {
            into.put(name, value);
        }
    }
}
