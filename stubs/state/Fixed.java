// Stand-in for a coroutine state kind (R8-renamed).
package state;

public class Fixed extends State {
    public Fixed(int priority) {
        super(priority);
    }
}
