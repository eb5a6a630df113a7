// Stand-in for the Crashlytics HttpResponse: status code and body text.
package http;

public final class HttpResponse {
    public final int code;
    public final Body body;

    public HttpResponse(int code, String text) {
        this.code = code;
        this.body = new Body(text);
    }

    public static final class Body {
        private final String text;

        Body(String text) {
            this.text = text;
        }

        public String string() {
            return text;
        }
    }
}
