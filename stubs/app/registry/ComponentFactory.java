// Stand-in for the Firebase components ComponentFactory.
package app.registry;

import app.components.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
