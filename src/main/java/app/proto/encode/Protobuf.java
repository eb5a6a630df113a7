package app.proto.encode;

import java.lang.annotation.Annotation;

/**
 * Protobuf field configuration kept in a field's annotation map; see ProtobufTag.
 */
public interface Protobuf extends Annotation {
}
