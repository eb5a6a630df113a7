// Stand-in for an ads SDK internal (R8-renamed): the cache thread of the ad request queue. With no
// cache every request goes on to the network queue; m0 set and an interrupt end the thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class F3_2 extends Thread {
    public volatile boolean m0;
    private final PriorityBlockingQueue cacheQueue;
    private final PriorityBlockingQueue networkQueue;

    public F3_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, Y3_2 network, qv delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (!this.m0) {
            try {
                O3_2 request = (O3_2) this.cacheQueue.take();
                request.a("cache-miss");
                this.networkQueue.add(request);
            } catch (InterruptedException e) {
                if (this.m0) {
                    return;
                }
            }
        }
    }
}
