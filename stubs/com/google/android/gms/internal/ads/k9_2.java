/* Stand-in for the ads SDK (com.google.android.gms:play-services-ads) native ad view delegate. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The native ad view's delegate in the ads SDK: O2 = set media content, o3 = set image scale type. */
public interface k9_2 {
    void O2(Object mediaContent) throws RemoteException;

    void o3(Object scaleType) throws RemoteException;
}
