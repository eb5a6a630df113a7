package descriptors;

import app.proto.encode.FieldDescriptor;
import encoders.FieldSpec;

/**
 * Fields of a map entry message: key is field 1, value is field 2.
 */
public abstract class FieldDescriptors {
    /**
     * The same objects as FieldDescriptor's, so identity holds as well as equality.
     */
    public static final FieldSpec KEY = FieldDescriptor.KEY_DESCRIPTOR;
    public static final FieldSpec VALUE = FieldDescriptor.VALUE_DESCRIPTOR;
}
