package json;

import app.serial.SerialCodec;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.JsonStreamsKt;
import kotlinx.serialization.modules.SerializersModule;
import serialization.Serializer;
import support.ToastMessage;

public final class JsonSupport {
    private JsonSupport() {
    }

    /** The Json that does the work for codec: default settings, the codec's module. */
    public static Json json(SerialCodec codec) {
        SerializersModule module = codec.options.module;
        // This compares references: only the very same module reuses Json.Default. An equal but
        // distinct module builds a new Json on every call.
        if (module == Json.Default.getSerializersModule()) {
            return Json.Default;
        }
        // Building from Json.Default keeps its settings and replaces only the module.
        return JsonKt.Json(Json.Default, builder -> {
            builder.setSerializersModule(module);
            return Unit.INSTANCE;
        });
    }

    public static void encode(SerialCodec codec, ToastMessage writer, Serializer serializer, Object value) {
        JsonStreamsKt.encodeByWriter(json(codec), writer, serializer, value);
    }

    public static byte tokenClassOf(char ch) {
        return AbstractJsonLexerKt.charToTokenClass(ch);
    }
}
