package app.text;

public abstract class StringFormatter {

    /**
     * A builder holding the text followed by the tag, ready for the tagged value.
     */
    public static StringBuilder withTag(String text, String tag) {
        // Nothing is put between the two: "id" and "=" give "id=", and the caller appends the
        // value.
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(tag);
        return sb;
    }
}
