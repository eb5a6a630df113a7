// Stand-in for a Firebase measurement internal (R8-renamed): the component that forwards SDK
// log calls to the log.
package session;

import components.Component;

public final class LogForwarder extends Component {
    public LogForwarder(Object owner) {
        super(owner);
    }
}
