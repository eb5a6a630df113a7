/*
 * Cycles frame images onto an ImageView, scheduling a follow-up task after each frame until the
 * lifecycle owner is destroyed.
 */
package com.priratra.globallibs.ui;

import runnables.DispatchTask;

import scheduling.Scheduler;

import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

public class ImageGif implements LifecycleObserver {

    public int frameIndex = 0;

    public ImageView imageView;

    public List<Integer> frameIds;

    public List<Integer> frameResources;

    public final void nextFrame() {
        if (imageView == null) return;
        // Wraps around, so with 3 frames index 4 shows frame 1; an empty list throws
        // ArithmeticException here.
        int index = frameIndex % frameResources.size();
        imageView.setImageResource(frameResources.get(index)); // 显示当前帧
        frameIndex++;
        // frameIds must be at least as long as frameResources, since it is read at the same index.
        int fileId = frameIds.get(index);
        // schedule the next step with a task bound to this instance
        Scheduler.schedule(fileId, new DispatchTask(17, this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destory() {
        // Makes nextFrame return early, which ends the cycle.
        imageView = null;
    }
}
