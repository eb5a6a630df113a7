// Stand-in for the initial coroutine state (R8-renamed).
package state;

public final class Initial extends State {
    public static final Initial INSTANCE = new Initial();

    private Initial() {
        super(0);
    }
}
