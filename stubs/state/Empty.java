// Stand-in for a coroutine state kind (R8-renamed).
package state;

public class Empty extends State {
    public Empty(int priority) {
        super(priority);
    }
}
