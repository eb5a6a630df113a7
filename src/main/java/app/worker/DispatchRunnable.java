/*
 * A single Runnable whose integer kind picks one of many unrelated tasks, each run against the
 * untyped target field that the task casts to its own type. run() switches on kind: cases 0
 * through 28 each have their own branch, and every other kind, including 29, falls to the default
 * branch. Three cases call their own helpers: 11 calls runTasks, 8 calls workOnQueue and 13 calls
 * setupConstraintTracking. The bar helpers (onBarChanged, onConfigurationChanged, onDestroy,
 * onResume) are called directly by outside code. The general constructor trusts the caller to pair
 * kind with a matching target, since a mismatch only fails as a ClassCastException inside run().
 * The typed constructors fix that pairing themselves. Once onDestroy nulls target, the later bar
 * helpers become no-ops.
 */
package app.worker;

import consent.ConsentStatus;
import consent.ContextHolder;
import consent.CropBinding;
import consent.FormBuilder;
import consent.FormCallback;
import consent.FormException;
import consent.FormLoader;
import consent.FormLoaderFactory;
import consent.FormOptions;
import consent.Initializer;
import consent.MainThread;
import consent.ScopedProvider;

import core.BackgroundEvent;
import core.EventAuditor;
import core.Flag;
import core.Flags;
import app.core.LogManager;
import app.core.LogTag;
import core.LongPreference;
import core.MeasurementConfig;
import core.MeasurementHub;
import core.MeasurementPreferences;
import core.MeasurementStore;
import core.MeasurementUtils;
import core.MetadataSource;
import app.core.NetworkCallback;
import core.PendingJob;
import core.ReceiverComponent;
import core.ServiceBinder;
import core.ServiceCall;
import core.ServiceClient;
import core.ServiceParcel;
import core.ServiceTask;
import core.SessionComponent;
import core.SessionTimer;
import core.SessionTracker;
import core.TimeoutTask;
import core.TriggerManager;
import core.TriggerTask;
import core.UploadAlarm;
import core.UploadState;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ads.AdManager;
import adsutil.AdLogger;
import api.ApiClient;
import appbar.PanelCallback;
import appbar.ToolbarBar;
import base.Checks;
import billing.BillingConnection;
import billing.BillingService;
import billing.BillingStatus;
import billing.BillingStatuses;
import binding.ImportBinding;
import callback.ResultCallback;
import common.ApiConnection;
import common.SettlingTracker;
import common.SignInCoordinator;
import compat.ViewCompat;
import completion.CompletionListener;
import completion.TaskCompletion;
import concurrent.PendingCallback;
import concurrent.SerialExecutor;
import constraints.ConstraintsTracker;
import diagnostics.ErrorLog;
import app.dispatch.MultiCallback;
import app.dispatch2.CodeRequestCallback;
import drag.DragHelper;
import future.ObservableFuture;
import future.TaskRunnable;
import app.main.FileChooserHandler;
import holders.DelayedRunnable;
import job.JobHolder;
import app.library.TaggedDispatcher;
import listener.DismissListener;
import mediation.AdListenerProxy;
import mediation.AdRequestHolder;
import mediation.FormFactory;
import menu.MenuModel;
import model.LoginResponseCallback;
import result.ConnectionStatus;
import runtime.Intrinsics;
import scheduling.WorkRuntime;
import app.ui.base.ActivityCallback;
import scroll.ScrollHelper;
import scroll.ScrollRamp;
import setup.SetupToken;
import spec.WorkEntry;
import task.ListenerTask;
import tasklog.TaskLogger;
import tasks.Task;
import tasks.TaskQueue;
import tasks.TimeUnits;
import text.StringFormatter;
import work.WorkFailure;
import work.WorkLog;
import work.WorkResult;
import work.WorkRetry;

import com.google.android.gms.internal.ads.kJ;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.OSUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import util.ProviderSet;
import util.StringFormat;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    /**
     * Not final, so onDestroy can null it. It must hold the type that the case chosen by kind
     * casts it to.
     */
    public Object target;

    /**
     * Does no checking. Kind and target are stored as given, and a wrong pairing shows up only
     * when run() casts target.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Drains the task runner held in target on the current thread. Each loop takes the next task
     * while holding the runner's lock, runs it outside the lock, and returns once no task is left.
     * When FINE logging is on, each run is timed with System.nanoTime and logged as starting,
     * finished or failed.
     */
    private final void runTasks() {
        while (true) {
            TimeUnits runner = (TimeUnits) target;
            Task task;
            synchronized (runner) {
                // The runner itself is the monitor, so choosing a task cannot race with other
                // threads working on the same runner.
                task = runner.awaitTaskToRun();
            }
            // A null task means the runner has nothing for this thread, so the thread leaves the
            // loop and ends.
            if (task == null) {
                return;
            }
            TaskQueue queue = task.queue;
            Intrinsics.checkNotNull(queue);
            TimeUnits taskRunner = (TimeUnits) target;
            // Loggability is read once per task, so the start log and the end log of one task
            // always agree. When logging is off, the -1 start time is never read.
            boolean loggable = TimeUnits.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                TaggedDispatcher backend = queue.runner.backend;
                nanoTime = System.nanoTime();
                TaskLogger.log(task, queue, "starting");
            } else {
                nanoTime = -1L;
            }
            try {
                TimeUnits.runTask(taskRunner, task);
            } catch (Throwable e1) {
                try {
                    // Hand the remaining work to a fresh thread before propagating the failure.
                    ((ThreadPoolExecutor) taskRunner.backend.value).execute(this);
                    // The throwable is rethrown after the resubmission, so this thread still ends
                    // with the original failure. The finally block logs the failed duration in
                    // both the normal and the rethrow paths.
                    throw e1;
                } finally {
                    if (loggable) {
                        TaggedDispatcher backend = queue.runner.backend;
                        TaskLogger.log(task, queue, "failed a run in ".concat(TaskLogger.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            // Reached only after a normal return from runTask. The loop then goes back to fetch
            // the next task.
            if (loggable) {
                TaggedDispatcher backend = queue.runner.backend;
                TaskLogger.log(task, queue, "finished run in ".concat(TaskLogger.formatDuration(System.nanoTime() - nanoTime)));
            }
        }
    }

    /**
     * Runs the constraint-tracking worker in target. It reads the delegate class name from the
     * input data, builds the delegate through the worker factory, loads this work's spec and
     * checks its constraints. If they are met, it starts the delegate; otherwise it asks for a
     * retry. Every early exit completes mFuture, with a failure or a retry, so callers waiting on
     * the result are never left pending. The only exception is the delegate path, which completes
     * it later through a listener.
     */
    private final void setupConstraintTracking() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        // A missing or empty class name gives nothing to instantiate, so the work fails at once
        // rather than being retried.
        if (TextUtils.isEmpty(className)) {
            WorkLog.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
            WorkFailure failure = new WorkFailure();
            constraintTrackingWorker.mFuture.set(failure);
            return;
        }
        // The delegate is stored in mDelegate as it is created, so later code and the listener can
        // reach it. A null result from the factory also ends in failure.
        if ((constraintTrackingWorker.mDelegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.mWorkerParameters)) == null) {
            WorkLog.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
            WorkFailure failure = new WorkFailure();
            constraintTrackingWorker.mFuture.set(failure);
            return;
        }
        WorkEntry workEntry = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
        // With no stored spec there are no constraints to check, so the work fails.
        if (workEntry == null) {
            WorkFailure failure = new WorkFailure();
            constraintTrackingWorker.mFuture.set(failure);
            return;
        }
        ConstraintsTracker tracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
        // The tracker is given a one-element list holding just this spec, so the check below
        // covers only this work id.
        tracker.replace(Collections.singletonList(workEntry));
        if (tracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
            WorkLog.get().debug(ConstraintTrackingWorker.TAG, StringFormat.concat("Constraints met for delegate ", className));
            try {
                ObservableFuture startWork = constraintTrackingWorker.mDelegate.startWork();
                // The delegate's own future is watched on the background executor. The
                // TaskRunnable of kind 7 then handles passing the delegate's result through to
                // this worker.
                startWork.addListener(new TaskRunnable(constraintTrackingWorker, startWork, 7, false), constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable th) {
                WorkLog workLog = WorkLog.get();
                String tag = ConstraintTrackingWorker.TAG;
                workLog.debugWithCause(tag, StringFormatter.join("Delegated worker ", className, " threw exception in startWork."), th);
                synchronized (constraintTrackingWorker.mLock) {
                    if (constraintTrackingWorker.mAreConstraintsUnmet) {
                        WorkLog.get().debug(tag, "Constraints were unmet, Retrying.");
                        WorkRetry retry = new WorkRetry();
                        constraintTrackingWorker.mFuture.set(retry);
                    } else {
                        WorkFailure failure = new WorkFailure();
                        constraintTrackingWorker.mFuture.set(failure);
                    }
                }
                return;
            }
        }
        // Constraints not met before starting ends in a retry, not a failure, so the work can run
        // again later.
        WorkLog.get()
                .debug(ConstraintTrackingWorker.TAG, StringFormatter.join("Constraints not met for delegate ", className, ". Requesting retry."));
        WorkRetry retry = new WorkRetry();
        constraintTrackingWorker.mFuture.set(retry);
    }

    /**
     * Holds the completion's lock while it reads and calls the listener, so a listener being
     * swapped or cleared under the same lock cannot change mid-call. A null listener makes this a
     * no-op.
     */
    private final void notifyListener() {
        synchronized (((TaskCompletion) target).lock) {
            CompletionListener listener = (CompletionListener) ((TaskCompletion) target).listener;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    /**
     * With a null target, as after onDestroy, this does nothing.
     */
    public void onBarChanged() {
        com.gyf.immersionbar.f_2 bar = (com.gyf.immersionbar.f_2) target;
        if (bar != null && bar.v0) {
            bar.q0_3.getClass();
        }
    }

    /**
     * Calls i() first, then picks d() only on EMUI 3.x when v0 is set, o0 is clear and q0_3.p0 is
     * set. Every other combination, and any non-EMUI system, goes to c(). onBarChanged then runs
     * last.
     */
    public void onConfigurationChanged() {
        com.gyf.immersionbar.f_2 bar = (com.gyf.immersionbar.f_2) target;
        if (bar != null) {
            bar.i();
            if (!OSUtils.isEMUI3_x()) {
                bar.c();
            } else if (bar.v0 && !bar.o0 && bar.q0_3.p0) {
                bar.d();
            } else {
                bar.c();
            }
            onBarChanged();
        }
    }

    /**
     * Removes the bar from the shared listener list, if that list exists, before letting go of it.
     * Only a bar with a non-null X takes part in that removal.
     */
    public void onDestroy() {
        com.gyf.immersionbar.f_2 bar = (com.gyf.immersionbar.f_2) target;
        if (bar != null) {
            if (bar.X != null) {
                int adsValue = kJ.e;
                ArrayList listeners = (ArrayList) com.gyf.immersionbar.c_2.a.b;
                if (listeners != null) {
                    listeners.remove(bar);
                }
                int measurementValue = H1_2.b;
                H1_2 observer = com.gyf.immersionbar.g_2.a;
                bar.q0_3.getClass();
                observer.getClass();
            }
            if (bar.p0) {
                com.gyf.immersionbar.f_2 parent = bar.n0;
                if (parent != null) {
                    parent.q0_3.getClass();
                }
            }
            // Clearing v0 and then target makes every later bar helper call on this instance do
            // nothing.
            bar.v0 = false;
            target = null;
        }
    }

    /**
     * The EMUI 3.x path returns right after d(). The q0_3 null check guards the field reads that
     * follow it.
     */
    public void onResume() {
        com.gyf.immersionbar.f_2 bar = (com.gyf.immersionbar.f_2) target;
        if (bar != null) {
            bar.i();
            if (!bar.o0 && bar.v0 && bar.q0_3 != null) {
                if (OSUtils.isEMUI3_x() && bar.q0_3.q0) {
                    bar.d();
                    return;
                }
                bar.q0_3.getClass();
            }
        }
    }

    /**
     * Drains the serial executor in target on the current thread, so at most one worker runs its
     * queue at a time. The first pass claims the executor by setting state 4 and counting the run;
     * if state is already 4, another worker owns the queue and this call returns. Runnables are
     * polled under the queue lock but run outside it. When the queue is empty, state goes back to
     * 1 and the call returns. For example, with queue [a, b]: pass one claims and runs a, pass two
     * runs b, and pass three polls null, resets state and returns.
     */
    public void workOnQueue() {
        int claimed = 0;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SerialExecutor) target).queue;
                alreadyRunning: {
                    drained: {
                        Runnable runnable;
                        synchronized (queue) {
                            // Only the first pass claims. Later passes in the same call already
                            // own the executor and only poll.
                            if (claimed == 0) {
                                SerialExecutor executor = (SerialExecutor) target;
                                if (executor.state == 4) {
                                    // Leaves both labelled blocks and lands on the interrupt check
                                    // after them, without touching state or runCount.
                                    break alreadyRunning;
                                }
                                executor.runCount += 1L;
                                executor.state = 4;
                                claimed = 1;
                            }
                            runnable = (Runnable) ((SerialExecutor) target).queue.poll();
                            if (runnable == null) {
                                ((SerialExecutor) target).state = 1;
                                break drained;
                            }
                        }
                        // Clears any interrupt before each runnable, so one left by an earlier
                        // runnable does not reach the next. The flag is OR-ed into interrupted so
                        // it can be restored when draining ends.
                        interrupted |= Thread.interrupted();
                        try {
                            runnable.run();
                            continue;
                        } catch (RuntimeException e1) {
                            // A RuntimeException from one runnable is logged and the loop goes on,
                            // so a single failing task does not stall the rest of the queue.
                            ErrorLog.error("SequentialExecutor", "Exception while executing runnable " + runnable, e1);
                            continue;
                        }
                    }
                    // The breaks below leave the while loop and reach the interrupt() at the end,
                    // which puts back an interrupt that was cleared during draining.
                    if (interrupted) {
                        break;
                    }
                    return;
                }
                if (interrupted) {
                    break;
                }
                return;
            }
        } catch (Throwable e1) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw e1;
        }
        Thread.currentThread().interrupt();
    }

    @Override
    public final void run() {
        // Each case casts target to the type it needs. A kind with no matching case runs the
        // default branch.
        switch (kind) {
            case 0:
                {
                    // Clicks the end icon of the text input layout, then skips any running
                    // drawable-state animation so the icon shows its new state at once.
                    View endIconView = ((TextInputLayout) target).endLayout.endIconView;
                    endIconView.performClick();
                    endIconView.jumpDrawablesToCurrentState();
                    return;
                }
            case 1:
                {
                    // Runs one frame of auto-scrolling. The frame reposts itself on each pass
                    // until the helper stops animating.
                    ScrollHelper helper = (ScrollHelper) target;
                    if (helper.animating) {
                        boolean needsReset = helper.needsReset;
                        ScrollRamp scroller = helper.scroller;
                        // A reset restarts the ramp. The start time and the last-delta time become
                        // now, stopTime -1 marks that no stop was asked for, and stopValue is 0.5.
                        if (needsReset) {
                            helper.needsReset = false;
                            long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                            scroller.stopTime = -1L;
                            scroller.deltaTime = now;
                            scroller.stopValue = 0.5F;
                        }
                        // Stops once a stop was asked for and its ramp-down period has passed, or
                        // once shouldAnimate() says no. The frame is then not reposted, which ends
                        // the loop.
                        if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
                            helper.animating = false;
                        } else {
                            boolean needsCancel = helper.needsCancel;
                            View view = helper.targetView;
                            if (needsCancel) {
                                helper.needsCancel = false;
                                long uptimeMillis;
                                // Cancel any touch gesture the target is tracking before scrolling it.
                                MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                        uptimeMillis, 3, 0.0F, 0.0F, 0);
                                view.onTouchEvent(event);
                                event.recycle();
                            }
                            // A zero deltaTime means the ramp was never started, so no elapsed
                            // time can be measured.
                            if (scroller.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.valueAt(currentAnimationTimeMillis);
                            // Elapsed time runs from the previous frame, not from the start,
                            // because deltaTime is moved to now on each frame.
                            long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                            scroller.deltaTime = currentAnimationTimeMillis;
                            // The factor 4v − 4v² is 0 at v = 0 and at v = 1 and peaks at 1 when v
                            // = 0.5. For example, with 16 ms elapsed, v = 0.5 and a target
                            // velocity of 2, the list scrolls by (int)(16 × 1 × 2) = 32.
                            int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocityY);
                            helper.listView.scrollListBy(delta);
                            WeakHashMap viewMap = ViewCompat.a;
                            // Reposting this same runnable schedules the next frame for the next
                            // animation tick.
                            view.postOnAnimation(this);
                        }
                    }
                    return;
                }
            case 2:
                ((DragHelper) target).setDragState(0);
                return;
            case 3:
                {
                    // Runs doWork synchronously on the calling thread. Either the result or the
                    // throwable completes mFuture, so anyone waiting on it always gets an outcome.
                    Worker worker = (Worker) target;
                    try {
                        WorkResult result = worker.doWork();
                        worker.mFuture.set(result);
                    } catch (Throwable th) {
                        worker.mFuture.setException(th);
                    }
                    return;
                }
            case 4:
                ((ApiConnection) target).handleConnected();
                return;
            case 5:
                {
                    // Disconnects the connection's client. The message passed to disconnect names
                    // the client's runtime class.
                    ApiClient client = ((ApiConnection) ((CodeRequestCallback) target).connection).client;
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 6:
                ((SignInCoordinator) target).callback.onFailed(new ConnectionStatus(4));
                return;
            case 7:
                {
                    ImportBinding importBinding = (ImportBinding) target;
                    // getAndSet(null) lets only the first run see the pending callback and remove
                    // it from the handler. Later runs find null and do nothing.
                    if (((PendingCallback) importBinding.payload).reference.getAndSet(null) != null) {
                        ((Handler) importBinding.owner).removeCallbacks((PendingCallback) importBinding.payload);
                    }
                    return;
                }
            case 8:
                try {
                    // A RuntimeException from a queued runnable is already handled inside
                    // workOnQueue. Only an Error reaches the catch below.
                    workOnQueue();
                    return;
                } catch (Error th2) {
                    // Setting state back to 1 under the queue lock stops the executor from being
                    // left marked as running. Otherwise every later workOnQueue call would see
                    // state 4 and return without draining.
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                    }
                    throw th2;
                }
            case 9:
                {
                    ((ObservableFuture) target).cancel(true);
                    return;
                }
            case 10:
                {
                    // Drops both of the handler's references.
                    FileChooserHandler holder = (FileChooserHandler) target;
                    holder.secondary = null;
                    holder.primary = null;
                    return;
                }
            case 11:
                runTasks();
                return;
            case 12:
                {
                    ImportBinding importBinding = (ImportBinding) target;
                    // A missing last-used time reads as -1, which means no expiry, so nothing is
                    // removed.
                    long lastUsed = ImportBinding.getPreferences((Context) importBinding.owner).getLong("app_set_id_last_used_time", -1L);
                    long expiry;
                    if (lastUsed != -1L) {
                        // The app set ID expires 390 days after its last use.
                        expiry = lastUsed + 33696000000L;
                    } else {
                        expiry = -1L;
                    }
                    // For example, a last use at 1,000 ms gives an expiry of 33,696,001,000 ms,
                    // and only a current time past that clears the values.
                    if (expiry != -1L && System.currentTimeMillis() > expiry) {
                        Context context = (Context) importBinding.owner;
                        // The ID and its last-used time are removed by two separate commits. A
                        // failure of one is logged and does not stop the other from being tried.
                        if (!ImportBinding.getPreferences(context).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                    : new String("Failed to clear app set ID generated for App "));
                        }
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .remove("app_set_id_last_used_time").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                    : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                    return;
                }
            case 13:
                setupConstraintTracking();
                return;
            case 14:
                {
                    // Times out a pending form load with error code 4.
                    FormException timeout = new FormException(4, "Web view timed out.");
                    // getAndSet(null) makes the timeout and the normal load outcome race for a
                    // single callback. Whichever takes it first reports, and the other finds null.
                    FormCallback callback = (FormCallback) ((FormLoader) target).pendingCallback.getAndSet(null);
                    if (callback != null) {
                        callback.onError(timeout.asError());
                    }
                    return;
                }
            case 15:
                {
                    MultiCallback multiCallback = (MultiCallback) target;
                    ConfirmCallback confirmCallback = (ConfirmCallback) multiCallback.argument;
                    DismissListener dismissListener = new DismissListener(confirmCallback);
                    ActivityCallback activityCallback = (ActivityCallback) multiCallback.target;
                    // If the current consent status already allows ad requests, the dismiss
                    // listener is called straight away with null and no form is loaded.
                    if (((ConsentStatus) ((Initializer) CropBinding.of(activityCallback).consentProvider).get()).canRequestAds()) {
                        dismissListener.onDismissed(null);
                    } else {
                        FormLoaderFactory loaderFactory = (FormLoaderFactory) ((Initializer) CropBinding.of(activityCallback).loaderProvider).get();
                        // Both checks require this path to run on the main thread, before the
                        // listeners are made and again before the options are read.
                        MainThread.check();
                        ListenerTask successListener = new ListenerTask(26, activityCallback, dismissListener);
                        AdManager failureListener = new AdManager(15, dismissListener);
                        loaderFactory.getClass();
                        MainThread.check();
                        FormOptions options = (FormOptions) loaderFactory.optionsRef.get();
                        // With no form options stored, the failure listener gets error code 3 and
                        // nothing is built.
                        if (options == null) {
                            failureListener.report(new FormException(3, "No available form can be built.").asError());
                        } else {
                            FormBuilder builder = (FormBuilder) loaderFactory.builderProvider.get();
                            builder.getClass();
                            CropBinding cropBinding = builder.component;
                            ContextHolder contextHolder = (ContextHolder) cropBinding.contextHolder;
                            Initializer scopedProvider = Initializer.of(new ScopedProvider(contextHolder, 1));
                            ContextHolder optionsHolder = new ContextHolder(options);
                            TaggedDispatcher dispatcher = new TaggedDispatcher(18, false);
                            ContextHolder holder = (ContextHolder) cropBinding.contextHolder;
                            Initializer handlerProvider = (Initializer) cropBinding.handlerProvider;
                            ImportBinding importBinding = (ImportBinding) cropBinding.importBinding;
                            Initializer sharedProvider = (Initializer) cropBinding.sharedProvider;
                            // The providers built here all share the component's context holder
                            // and the scoped provider, so the form factory and the response
                            // callback work from one set of dependencies.
                            ProviderSet providerSet = new ProviderSet(holder, scopedProvider, handlerProvider, importBinding, dispatcher, sharedProvider, 5);
                            LoginResponseCallback responseCallback = new LoginResponseCallback(23, scopedProvider, providerSet);
                            Initializer optionsProvider = (Initializer) cropBinding.optionsProvider;
                            Initializer formProvider = Initializer.of(new FormFactory(holder, optionsProvider, scopedProvider, sharedProvider, optionsHolder, responseCallback));
                            // Throws IllegalStateException if the dispatcher already holds a
                            // provider, so its value is assigned only once before get() is called.
                            if ((Initializer) dispatcher.value != null) {
                                throw new IllegalStateException();
                            }
                            dispatcher.value = formProvider;
                            ((FormLoader) dispatcher.get()).load(successListener, failureListener);
                        }
                    }
                    return;
                }
            case 16:
                ((NetworkCallback) ((UploadAlarm) target).controller).runUpload();
                return;
            case 17:
                {
                    ServiceClient client = ((ServiceBinder) target).client;
                    Context context = ((MeasurementHub) client.host).context;
                    // Reports a disconnect to the service client, using a component name built
                    // from the host's context and the measurement service class.
                    client.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
            case 18:
                {
                    ServiceClient client = ((ServiceBinder) ((DelayedRunnable) target).source).client;
                    LogManager scheduler = ((MeasurementHub) client.host).scheduler;
                    // The scheduler is checked as initialized before a ServiceTask of kind 0 is
                    // posted to it.
                    MeasurementHub.ensureInitialized(scheduler);
                    scheduler.post(new ServiceTask(client, 0));
                    return;
                }
            case 19:
                {
                    // Handles the app moving to the background: it logs the move, records it in
                    // preferences and marks the tracker as backgrounded. Unless the config is
                    // restricted, it also updates the session timer with the event's elapsed time
                    // and cancels its timeout. It may then send a parcel to the service and may
                    // schedule a batch upload.
                    BackgroundEvent event = (BackgroundEvent) target;
                    SessionTracker tracker = (SessionTracker) event.owner.tracker;
                    tracker.checkOnWorkerThread();
                    MeasurementHub hub = (MeasurementHub) tracker.host;
                    LogTag logTag = hub.log;
                    MeasurementHub.ensureInitialized(logTag);
                    logTag.info.log("Application going to the background");
                    MeasurementPreferences preferences = hub.preferences;
                    MeasurementHub.ensureReady(preferences);
                    preferences.appBackgrounded.set(true);
                    tracker.checkOnWorkerThread();
                    tracker.backgrounded = true;
                    MeasurementConfig config = hub.config;
                    if (!config.isRestricted()) {
                        long elapsed = event.elapsedTime;
                        SessionTimer timer = tracker.timer;
                        timer.update(elapsed, false, false);
                        ((TimeoutTask) timer.timeoutTask).cancel();
                    }
                    LogTag hubLog = hub.log;
                    MeasurementHub.ensureInitialized(hubLog);
                    Long timestamp = event.timestamp;
                    hubLog.debug.logValue("Application backgrounded at: timestamp_millis", timestamp);
                    TriggerManager triggers = hub.triggers;
                    MeasurementHub.ensureActive(triggers);
                    triggers.checkOnWorkerThread();
                    triggers.checkInitialized();
                    MeasurementHub triggerHost = (MeasurementHub) triggers.host;
                    ServiceClient client = triggerHost.serviceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // Breaking out of this label skips only the parcel send. The upload scheduling
                    // below still runs.
                    sendParcel: {
                        // Connected services older than this version do not take the parcel.
                        if (client.isConnected()) {
                            MeasurementUtils utils = ((MeasurementHub) client.host).utils;
                            MeasurementHub.ensureReady(utils);
                            // Reached only while connected, so a disconnected client always gets
                            // the parcel queued for when it connects.
                            if (utils.serviceVersion() < 242600) {
                                break sendParcel;
                            }
                        }
                        ServiceClient serviceClient = triggerHost.serviceClient();
                        serviceClient.checkOnWorkerThread();
                        serviceClient.checkInitialized();
                        ServiceParcel parcel = serviceClient.buildParcel(true);
                        // runWhenConnected queues the call on the service client with the parcel
                        // built just before it.
                        serviceClient.runWhenConnected(new ServiceCall(serviceClient, parcel, 1));
                    }
                    if (config.isEnabled(null, Flags.SGTM_UPLOAD)) {
                        MeasurementUtils utils = hub.utils;
                        MeasurementHub.ensureReady(utils);
                        Context context = hub.context;
                        long latency;
                        // When the package matches the config's override key, the latency is fixed
                        // at 1000 ms. Otherwise it comes from the UPLOAD_LATENCY flag for this
                        // package.
                        if (utils.matchesPackage(context.getPackageName(), config.overrideKey)) {
                            latency = 1000L;
                        } else {
                            latency = config.getLong(context.getPackageName(), Flags.UPLOAD_LATENCY);
                        }
                        MeasurementHub.ensureInitialized(hubLog);
                        Long latencyValue = latency;
                        hubLog.verbose.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", latencyValue);
                        MeasurementHub.ensureCreated(hub.uploadJob);
                        hub.uploadJob.schedule(latency);
                    }
                    return;
                }
            case 20:
                {
                    // Sets up the upload controller in a fixed order. Each component is created,
                    // initialized and then assigned before the next one. The controller is then
                    // marked initialized, and the schema is checked. Stale trigger URIs are
                    // pruned, the last-upload time is seeded if needed, and an upload runs.
                    NetworkCallback controller = (NetworkCallback) target;
                    controller.scheduler().checkOnWorkerThread();
                    controller.resultCallback = new ResultCallback(controller);
                    MeasurementStore store = new MeasurementStore(controller);
                    store.initialize();
                    controller.store = store;
                    MeasurementConfig config = controller.config();
                    MetadataSource metadata = controller.metadata;
                    Checks.notNull(metadata);
                    config.source = metadata;
                    UploadState uploadState = new UploadState(controller);
                    uploadState.initialize();
                    controller.uploadState = uploadState;
                    EventAuditor auditor = new EventAuditor(controller);
                    auditor.initialize();
                    controller.auditor = auditor;
                    ReceiverComponent receiver = new ReceiverComponent(controller, 1);
                    receiver.initialize();
                    controller.receiver = receiver;
                    SessionComponent sessions = new SessionComponent(controller);
                    sessions.initialize();
                    controller.sessions = sessions;
                    controller.alarm = new UploadAlarm(controller);
                    // A count mismatch is only logged. Setup goes on, and the controller is still
                    // marked initialized.
                    if (controller.initializedCount != controller.expectedCount) {
                        LogTag logTag = controller.log();
                        Integer initializedCount = controller.initializedCount;
                        Integer expectedCount = controller.expectedCount;
                        logTag.errors.logValues(initializedCount, expectedCount, "Not all upload components initialized");
                    }
                    controller.initialized.set(true);
                    controller.log().verbose.log("UploadController is now fully initialized");
                    // Everything after this point, including the database work, must run on the
                    // scheduler's worker thread.
                    controller.scheduler().checkOnWorkerThread();
                    MeasurementStore schemaStore = controller.store;
                    NetworkCallback.checkComponent(schemaStore);
                    schemaStore.verifySchema();
                    MeasurementStore triggerStore = controller.store;
                    NetworkCallback.checkComponent(triggerStore);
                    triggerStore.checkOnWorkerThread();
                    triggerStore.checkInitialized();
                    // Pruning runs only when the store is open and the TTL flag is not zero.
                    if (triggerStore.isOpen()) {
                        Flag triggerTtl = Flags.TRIGGER_URI_TTL;
                        if (((Long) triggerTtl.get(null)).longValue() != 0L) {
                            SQLiteDatabase database = triggerStore.getDatabase();
                            MeasurementHub hub = (MeasurementHub) triggerStore.host;
                            hub.clock.getClass();
                            // abs() removes rows too far from now on either side. For example,
                            // with a TTL of 1,000 and now at 10,000, a row stamped 8,000 is
                            // deleted (difference 2,000), while one stamped 9,500 is kept.
                            int deleted = database.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(triggerTtl.get(null))});
                            if (deleted > 0) {
                                LogTag logTag = hub.log;
                                MeasurementHub.ensureInitialized(logTag);
                                Integer rowsDeleted = deleted;
                                logTag.verbose.logValue("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
                            }
                        }
                    }
                    // A zero last-upload time is replaced with the current time before the first
                    // upload runs.
                    if (controller.uploadState.lastUpload.get() == 0L) {
                        LongPreference lastUpload = controller.uploadState.lastUpload;
                        controller.clock().getClass();
                        lastUpload.set(System.currentTimeMillis());
                    }
                    controller.runUpload();
                    return;
                }
            case 21:
                {
                    MeasurementHub hub = (MeasurementHub) ((JobHolder) target).host;
                    MeasurementHub.ensureCreated(hub.uploadJob);
                    // Schedules the hub's upload job using the delay from the UPLOAD_DELAY flag.
                    hub.uploadJob.schedule((Long) Flags.UPLOAD_DELAY.get(null));
                    return;
                }
            case 22:
                {
                    MeasurementHub hub = (MeasurementHub) target;
                    MeasurementUtils utils = hub.utils;
                    MeasurementHub.ensureReady(utils);
                    utils.checkOnWorkerThread();
                    // Trigger registration goes ahead only when eligibility is 1. Any other value
                    // logs a warning and does nothing else.
                    if (utils.eligibility() == 1L) {
                        TriggerManager triggers = hub.triggers;
                        MeasurementHub.ensureActive(triggers);
                        triggers.checkOnWorkerThread();
                        PendingJob pendingJob = triggers.pendingJob;
                        // A pending job is cancelled before the new trigger task starts.
                        if (pendingJob != null) {
                            pendingJob.cancel();
                        }
                        MeasurementHub.ensureActive(triggers);
                        TriggerTask triggerTask = new TriggerTask(triggers, 3);
                        // The trigger task runs on a new thread of its own, not on the current
                        // one.
                        new Thread(triggerTask).start();
                    } else {
                        LogTag logTag = hub.log;
                        MeasurementHub.ensureInitialized(logTag);
                        logTag.warnings.log("registerTrigger called but app not eligible");
                    }
                    return;
                }
            case 23:
                notifyListener();
                return;
            case 24:
                {
                    com.bumptech.glide.l_2 requestTarget = (com.bumptech.glide.l_2) target;
                    requestTarget.Z.k(requestTarget);
                    return;
                }
            case 25:
                {
                    com.gyf.immersionbar.f_2 bar = (com.gyf.immersionbar.f_2) target;
                    if (bar != null) {
                        Activity activity = bar.X;
                        if (activity != null) {
                            new com.gyf.immersionbar.a_2(activity);
                            throw null;
                        }
                    }
                    return;
                }
            case 26:
                {
                    // Handles a billing timeout. It resets the service state to 0, logs the
                    // failure with codes 24 and 6 and the TIMEOUT status, and then delivers that
                    // same status to the connection.
                    BillingConnection connection = (BillingConnection) target;
                    BillingService service = connection.service;
                    service.setState(0);
                    BillingStatus status = BillingStatuses.TIMEOUT;
                    service.logFailure(24, 6, status);
                    connection.notifyResult(status);
                    return;
                }
            case 27:
                {
                    ToolbarBar toolbarBar = (ToolbarBar) target;
                    // Rebuilds the toolbar menu through the panel callback.
                    PanelCallback callback = toolbarBar.callback;
                    Menu menu = toolbarBar.getMenu();
                    MenuModel menuModel;
                    if (menu instanceof MenuModel) {
                        menuModel = (MenuModel) menu;
                    } else {
                        menuModel = null;
                    }
                    if (menuModel != null) {
                        // Item updates are paused during the rebuild when the menu is a MenuModel.
                        // The finally block resumes them even if a callback throws.
                        menuModel.pauseItemUpdates();
                    }
                    try {
                        menu.clear();
                        // If either callback returns false, the menu is cleared again, so a
                        // half-built menu is never left showing.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        if (menuModel != null) {
                            menuModel.resumeItemUpdates();
                        }
                    }
                    return;
                }
            case 28:
                {
                    SettlingTracker settlingTracker = (SettlingTracker) target;
                    // Cleared first, so a new settle runnable can be posted while this one runs.
                    settlingTracker.runnablePosted = false;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                    DragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                    // While the drag helper is still settling, settling goes on toward the same
                    // target state. Once it has stopped, a sheet still in state 2 is moved to the
                    // target state.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settlingTracker.continueSettlingToState(settlingTracker.targetState);
                    } else if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(settlingTracker.targetState);
                    }
                    return;
                }
            default:
                {
                    // Kind 29, and any other kind without a case, ends up here. A present listener
                    // is told that loading failed with code 1, and a RemoteException from that
                    // call is only logged.
                    AdListenerProxy listener = ((AdRequestHolder) target).holder.listener;
                    if (listener != null) {
                        try {
                            listener.onAdFailedToLoad(1);
                        } catch (RemoteException e3) {
                            AdLogger.warn("Could not notify onAdFailedToLoad event.", e3);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The boolean is ignored. The result always uses kind 16 with the given alarm.
     */
    public DispatchRunnable(UploadAlarm alarm, boolean unused) {
        kind = 16;
        target = alarm;
    }

    /**
     * Throws NullPointerException on a null binder, so run() for kind 17 never sees a null target.
     */
    public DispatchRunnable(ServiceBinder binder) {
        kind = 17;
        Objects.requireNonNull(binder);
        target = binder;
    }

    /**
     * The token is not stored. Only a non-null controller is kept, for kind 20.
     */
    public DispatchRunnable(NetworkCallback controller, SetupToken token) {
        kind = 20;
        Objects.requireNonNull(controller);
        target = controller;
    }

    /**
     * Kind 29 has no case of its own, so run() handles it in the default branch.
     */
    public DispatchRunnable(AdRequestHolder holder) {
        kind = 29;
        Objects.requireNonNull(holder);
        target = holder;
    }

    /**
     * target has not been set yet at this point, so the null check always passes and only isUsable
     * decides. If the activity is not usable, target stays null and the bar helpers do nothing.
     */
    public DispatchRunnable(Activity activity) {
        kind = 25;
        if (StringFormat.isUsable(activity) && (com.gyf.immersionbar.f_2) target == null) {
            target = new com.gyf.immersionbar.f_2(activity);
        }
    }
}
