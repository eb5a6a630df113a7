// Stand-in for a Firebase datatransport event metadata row (name and value).
package app.eventstore;

public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
