package strings;

public abstract class StringFormatter {

    /**
     * A builder holding first then second, ready for more appends.
     */
    public static StringBuilder format(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
