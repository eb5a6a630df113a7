// Stand-in for a Firebase datatransport internal (R8-renamed): JsonValueObjectEncoderContext: writes values as JSON.
package encoding;

import android.util.JsonWriter;

import encoders.FallbackEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallback;
    public final boolean ignoreNulls;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, FallbackEncoder fallback, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object entryValue = ((Map.Entry) entry).getValue();
                if (entryValue == null && ignoreNulls) {
                    continue;
                }
                jsonWriter.name(String.valueOf(((Map.Entry) entry).getKey()));
                add(entryValue);
            }
            jsonWriter.endObject();
        } else {
            // Unlike Firebase's JSON encoder context, this stub never consults objectEncoders or
            // valueEncoders, so any other type reaches the fallback and throws.
            fallback.encode(value);
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
