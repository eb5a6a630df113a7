package encoders;

import java.io.IOException;

/**
 * Receives the fields of a message, one add per field.
 */
public interface DataEncoderContext {
    /**
     * Each add returns a context so calls chain; any write may fail with IOException.
     */
    DataEncoderContext add(FieldSpec field, double value) throws IOException;

    DataEncoderContext add(FieldSpec field, int value) throws IOException;

    DataEncoderContext add(FieldSpec field, long value) throws IOException;

    DataEncoderContext add(FieldSpec field, Object value) throws IOException;

    DataEncoderContext add(FieldSpec field, boolean value) throws IOException;
}
