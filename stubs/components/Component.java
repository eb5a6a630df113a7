// Stand-in for a Firebase measurement component and the root that owns it.
package components;

public class Component {
    public final Object owner;

    public Component(Object owner) {
        this.owner = owner;
    }
}
