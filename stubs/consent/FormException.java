// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: zzg, a consent error with a code.
package consent;

public final class FormException extends Exception {
    public final int code;

    public FormException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The FormError handed to listeners. */
    public Object asError() {
        return new FormError(code, getMessage());
    }

    public static final class FormError {
        public final int errorCode;
        public final String message;

        FormError(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }

        @Override
        public String toString() {
            return "FormError(" + errorCode + ": " + message + ")";
        }
    }
}
