// Stands in for the Play services logger used by Google sign-in; it only keeps its tag.
package I3;

public final class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }
}
