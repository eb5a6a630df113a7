// Stand-in for an ads SDK internal (R8-renamed): a network thread of the ad request queue. The ad
// SDK stand-in loads nothing: each request is taken and ends with no response. m0 set and an
// interrupt end the thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class K3_2 extends Thread {
    public volatile boolean m0;
    private final PriorityBlockingQueue networkQueue;

    public K3_2(PriorityBlockingQueue networkQueue, sc cache, Y3_2 network, qv delivery) {
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (!this.m0) {
            try {
                O3_2 request = (O3_2) this.networkQueue.take();
                request.a("network-no-fill");
            } catch (InterruptedException e) {
                if (this.m0) {
                    return;
                }
            }
        }
    }
}
