/*
 * Boolean PDF value whose writeTo puts the bare bytes true or false on the writer's output and
 * returns null; toString gives the same words.
 */
package pdf.cos;

import java.io.IOException;
import java.io.OutputStream;

import pdf.writer.COSWriter;

public final class COSBoolean extends COSBase {

    /**
     * Shared instances for the two values, reusable because value is final.
     */
    public static final COSBoolean TRUE = new COSBoolean(true);
    public static final COSBoolean FALSE = new COSBoolean(false);

    // 불린 리터럴 "true"와 "false"의 바이트 시퀀스를 상수로 정의합니다.
    public static final byte[] TRUE_BYTES = {'t', 'r', 'u', 'e'};
    public static final byte[] FALSE_BYTES = {'f', 'a', 'l', 's', 'e'};

    public final boolean value;

    public COSBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public Object writeTo(COSWriter writer) throws IOException {
        OutputStream os = writer.output;
        if (value) {
            os.write(TRUE_BYTES);
        } else {
            os.write(FALSE_BYTES);
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
