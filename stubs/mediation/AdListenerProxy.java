// Stand-in for a Google Play services internal (R8-renamed): the ads SDK listener interface.
package mediation;

import android.os.RemoteException;

public interface AdListenerProxy {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
