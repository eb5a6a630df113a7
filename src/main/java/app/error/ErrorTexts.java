package app.error;

import app.core.AppContext;

import com.velritec.pdf.R;

/** App helpers that R8 merged here: error-code texts and string building. */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    /** The string resource for an error code: "err_<code>" when the app defines it, else the generic error text. */
    public static int c(int code) {
        android.content.Context context = AppContext.context;
        // Example: code 7 looks up err_7. getIdentifier returns 0 when no such string exists, and
        // then the generic text is used.
        int id = context.getResources().getIdentifier("err_" + code, "string", context.getPackageName());
        return id != 0 ? id : R.string.err_error;
    }

    public static StringBuilder o(String text) {
        // Each call returns a new builder that starts with text.
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
