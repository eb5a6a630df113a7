/*
 * Declares one callback, onValue, which is handed a single Value.
 */
package app.callback2;

import app.data.Value;

public interface ValueListener {

    void onValue(Value value);

}
