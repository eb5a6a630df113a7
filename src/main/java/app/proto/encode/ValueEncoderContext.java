/*
 * Lets an ObjectEncoder write exactly one string or boolean under the field FieldDescriptor has
 * set. It forwards to encodeObject or encodeInt with the stored skipDefault flag. FieldDescriptor
 * sets the field, skipDefault and valueWritten before each use, and a second add within that use
 * throws EncoderException.
 */
package app.proto.encode;

import encoders.EncoderException;
import encoders.FieldSpec;
import encoders.ValueContext;

import java.io.IOException;

public final class ValueEncoderContext implements ValueContext
{
    public final FieldDescriptor encoder;
    public FieldSpec fieldDescriptor;
    public boolean skipDefault;
    /**
     * Set by the first add. Only FieldDescriptor clears it, before handing this context to the
     * next ObjectEncoder.
     */
    public boolean valueWritten;

    public ValueEncoderContext(final FieldDescriptor encoder) {
        this.valueWritten = false;
        this.skipDefault = false;
        this.encoder = encoder;
    }

    @Override
    public final ValueContext add(final String s) throws IOException {
        // The flag is set before writing, so even a write that fails counts as this use's single
        // value.
        if (!this.valueWritten) {
            this.valueWritten = true;
            FieldDescriptor target = this.encoder;
            FieldSpec field = this.fieldDescriptor;
            boolean skipDefault = this.skipDefault;
            target.encodeObject(field, s, skipDefault);
            return this;
        }
        throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueContext add(final boolean b) throws IOException {
        if (!this.valueWritten) {
            this.valueWritten = true;
            FieldDescriptor target = this.encoder;
            FieldSpec field = this.fieldDescriptor;
            boolean skipDefault = this.skipDefault;
            target.encodeInt(field, b ? 1 : 0, skipDefault);
            return this;
        }
        throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }
}
