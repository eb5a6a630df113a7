/*
 * Runs a request queue. add registers a request in a shared set, gives it a number from an atomic
 * counter and puts it on the cache queue. start2 stops any running dispatcher threads, then starts
 * one cache dispatcher reading the cache and network queues plus four network workers reading the
 * network queue, all sharing one fetcher and one delivery. The same Object fields double as the
 * PDF layout step's views in the eleven- and twelve-argument constructors. start2 and add cast the
 * fields to the types the two-argument constructor creates.
 */
package app.ui.binding;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.viewbinding.Consumer;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.O3_2;
import com.google.android.gms.internal.ads.Y3_2;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.sc;
import com.velritec.pdf.ui.widget.ToolsView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ToolsLayoutBinding implements Consumer {

    /**
     * Typed Object so that the view constructors can store views in them. start2 and add cast
     * these fields back, and a view in any of them makes those casts fail.
     */
    public final Object currentRequests;
    public Object cacheThread;
    public final Object networkWorkers;
    public final Object stagedRequests;
    public final Object cacheQueue;
    public final Object networkQueue;
    public final Object sequenceCounter;
    public final Object waitingRequests;
    public final Object delivery;
    public final Object networkFetcher;
    public final Object cache;
    /**
     * The layout step (PdfLayoutFragment) under its own names: the root, the three page-size tabs,
     * the single and multi page options and the five layout items.
     */
    public Object root, tabOne, tabTwo, tabThree, singleOption, multiOption, item1, item2, item3, item4, item5;

    /**
     * Copies every argument and also aliases the layout step's names. Note that tabTwo comes from
     * the fourth argument, networkQueue, and tabThree from the third, cacheQueue, so the tab order
     * differs from the parameter order.
     */
    public ToolsLayoutBinding(Object sequenceCounter, Object currentRequests, Object cacheQueue, Object networkQueue,
                              Object networkFetcher, Object cache, Object networkWorkers, Object cacheThread,
                              Object waitingRequests, Object stagedRequests, Object delivery) {
        this.sequenceCounter = sequenceCounter;
        this.currentRequests = currentRequests;
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.networkFetcher = networkFetcher;
        this.cache = cache;
        this.networkWorkers = networkWorkers;
        this.cacheThread = cacheThread;
        this.waitingRequests = waitingRequests;
        this.stagedRequests = stagedRequests;
        this.delivery = delivery;
        this.root = sequenceCounter;
        this.tabOne = currentRequests;
        this.tabTwo = networkQueue;
        this.tabThree = cacheQueue;
        this.singleOption = delivery;
        this.multiOption = stagedRequests;
        this.item1 = networkFetcher;
        this.item2 = cache;
        this.item3 = networkWorkers;
        this.item4 = cacheThread;
        this.item5 = waitingRequests;
    }

    // 先停止旧的调度线程，再启动缓存线程和 4 个网络线程
    public void start2() {
        F3_2 cacheDispatcher;
        // After the two-argument constructor cacheThread is still null, so the first start2 has
        // nothing to stop.
        if(cacheThread != null) {
            cacheDispatcher = (F3_2) cacheThread;
            // Each old thread gets m0 set before interrupt(). New thread objects replace them
            // below and the old ones are never restarted.
            cacheDispatcher.m0 = true;
            cacheDispatcher.interrupt();
        }

        // The bound of 4 matches the four-slot array the two-argument constructor allocates. Null
        // slots from before the first start are skipped.
        for(int i = 0; i < 4; ++i) {
            K3_2 worker = ((K3_2[])networkWorkers)[i];
            if(worker != null) {
                worker.m0 = true;
                worker.interrupt();
            }
        }

        // The cache dispatcher receives both queues, the fetcher and the delivery, but not the
        // cache. The workers receive only the network queue together with the cache, fetcher and
        // delivery.
        this.cacheThread = cacheDispatcher = new F3_2((PriorityBlockingQueue) this.cacheQueue, (PriorityBlockingQueue) this.networkQueue, (Y3_2) this.networkFetcher, (qv) this.delivery);
        cacheDispatcher.start();

        for(int i = 0; i < 4; ++i) {
            ((K3_2[])this.networkWorkers)[i] = new K3_2((PriorityBlockingQueue) this.networkQueue, (sc) this.cache, (Y3_2) this.networkFetcher, (qv) this.delivery);
            ((K3_2[])this.networkWorkers)[i].start();
        }

    }

    // 登记请求、分配序号并放入缓存队列
    public void add(O3_2 request) {
        // The back-reference is set before the request becomes visible in the set or the queue.
        request.q0 = this;
        HashSet set = (HashSet) this.currentRequests;
        // Locks on the set object itself, so any other code touching currentRequests must
        // synchronize on the same set.
        synchronized (set) {
            set.add(request);
        }

        // incrementAndGet makes the first request number 1. The counter is never reset, so numbers
        // keep rising across start2 calls.
        request.p0 = ((AtomicInteger) this.sequenceCounter).incrementAndGet();
        request.a("add-to-queue");
        // Runs before the cache queue add. If it throws, the request stays in currentRequests with
        // its number but never reaches the cache queue.
        this.notifyQueueChanged();
        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    /**
     * Returns normally only when stagedRequests is empty. Only the first entry is looked at: a
     * null entry throws NullPointerException and any other entry throws ClassCastException.
     */
    public void notifyQueueChanged() {
        ArrayList list = (ArrayList) this.stagedRequests;
        synchronized (list) {
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Builds a queue with empty collections, a counter at 0 and four empty worker slots. The
     * delivery is built around a Handler on the main looper. No thread runs until start2 is
     * called.
     */
    public ToolsLayoutBinding(Y3_2 networkFetcher2, sc baseHttpCacheStack) {
        qv responseDelivery = new qv(new Handler(Looper.getMainLooper()));
        this.sequenceCounter = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.waitingRequests = new ArrayList<>();
        this.stagedRequests = new ArrayList<>();
        this.networkFetcher = networkFetcher2;
        this.cache = baseHttpCacheStack;
        this.networkWorkers = new K3_2[4];
        this.delivery = responseDelivery;
    }

    /**
     * The root argument is not stored, and the layout step's named fields stay null. Each other
     * view goes only into a transform-named field, so start2 and add cannot be used on this
     * instance.
     */
    public ToolsLayoutBinding(LinearLayout root, ImageView imageView, ToolsView camera, ToolsView conversion, ToolsView edit, ToolsView signPdf, ToolsView watermark, ToolsView combine, ToolsView verify, ToolsView split, ToolsView batchEdit, ToolsView wordToPdf) {
        this.sequenceCounter = imageView;
        this.currentRequests = camera;
        this.cacheQueue = conversion;
        this.networkQueue = edit;
        this.networkFetcher = signPdf;
        this.cache = watermark;
        this.networkWorkers = combine;
        this.cacheThread = verify;
        this.waitingRequests = split;
        this.stagedRequests = batchEdit;
        this.delivery = wordToPdf;
    }


}
