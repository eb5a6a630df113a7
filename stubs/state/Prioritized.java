// Stand-in for a coroutine state kind (R8-renamed).
package state;

public class Prioritized extends State {
    public Prioritized(int priority) {
        super(priority);
    }
}
