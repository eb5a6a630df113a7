// Stand-in for the Firebase analytics event listener interface.
package functional;

import android.os.Bundle;

public interface Consumer {
    void onEvent(Bundle params);
}
