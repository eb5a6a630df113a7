// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: the screen a consent form is shown for.
package screen;

import android.content.Context;

public interface ActivityCallback {
    Context getApplicationContext();
}
