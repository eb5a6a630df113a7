// Stand-in for the Firebase components Component: the factory that builds one component.
package app.registry;

public final class Component {
    public final String name;
    public final ComponentFactory factory;

    public Component(String name, ComponentFactory factory) {
        this.name = name;
        this.factory = factory;
    }
}
