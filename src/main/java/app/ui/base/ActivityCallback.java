/*
 * Gives activities a shared base for three jobs: event listeners, a document picker and the Google
 * sign-in result. registerListener keeps at most one EventHub listener per type in a map, and
 * onDestroy unregisters them all. openDocumentPicker stores its callback in resultHandler before
 * starting the picker. onActivityResult first passes every result to resultHandler. Then, only for
 * request code 10086 and while RequestBuilder holds a dispatcher, it builds a sign-in result from
 * the intent extras. It reports either the account to the dispatcher's LoginResponseCallback or a
 * null Boolean to that callback's resultDispatcher.
 */
package app.ui.base;

import A3.c_2;

import app.worker.ConfirmCallback;

import app.auth.LoginResponseCallback;
import B3.i;

import requests.RequestBuilder;

import D3.d_2;

import F3.y_2;

import H4.ActivityUtil;

import I3.a_2;

import V4.AppLog;

import a4.o_2;

import a6.EventHub;
import app.event.EventListener;

import android.content.Intent;
import android.view.View;

import app.dispatch2.TaggedDelegate;

import app.file.ScanResultListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.gyf.immersionbar.f_2;

import g0.FormatUtil;

import h.ActivityRef;

import app.library.TaggedDispatcher;

import java.util.HashMap;

public abstract class ActivityCallback extends ActivityRef {
    public final TaggedDelegate resultHandler = new TaggedDelegate(25, false);
    /**
     * Maps an event type to the single listener registered for it, so onDestroy can unregister
     * exactly what was added.
     */
    public HashMap<Integer, EventListener> listeners = new HashMap();

    public final void registerListener(Integer type, EventListener listener) {
        // A registration is skipped when ActivityUtil.isInvalid flags the activity or the type
        // already has a listener, so a second listener for the same type is dropped without
        // notice.
        if (!ActivityUtil.isInvalid(this) && !this.listeners.containsKey(type)) {
            EventHub.getInstance().register(type, listener);
            this.listeners.put(type, listener);
        }
    }

    public final void setStatusBarView(View view, boolean dark) {
        f_2 immersionBar = f_2.j(this);
        immersionBar.h(dark);
        if (view != null) {
            immersionBar.q0_3.m0 = view;

            // u0 is set to 3 only while it is still 0, so any non-zero value set earlier is kept.
            if (immersionBar.u0 == 0) {
                immersionBar.u0 = 3;
            }
        }
        immersionBar.d();
    }

    public final void openDocumentPicker(ScanResultListener listener) {
        // Only one picker callback is held at a time, so a second call before the result arrives
        // replaces the first.
        resultHandler.value = new ConfirmCallback(24, listener);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, "*/*".split("\\|"));
        startActivityForResult(intent, 11002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.d(null, "onActivity onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        TaggedDelegate activityResult = this.resultHandler;
        if (activityResult != null) {
            activityResult.handleActivityResult(requestCode, resultCode, data);
        }

        TaggedDispatcher dispatcher = (TaggedDispatcher) RequestBuilder.getInstance().dispatcher;
        if (dispatcher != null) {
            if (requestCode == 10086) {
                a_2 logger = i.a;
                c_2 inFlightTask;
                // With no intent data, the result has no account and carries Status.p0.
                if (data == null) {
                    inFlightTask = new c_2(null, Status.p0);
                } else {
                    Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    // When there is no account, the status extra is used, with Status.p0 as the
                    // fallback if that is also absent.
                    if (account == null) {
                        if (status == null) {
                            status = Status.p0;
                        }

                        inFlightTask = new c_2(null, status);
                    } else {
                        inFlightTask = new c_2(account, Status.n0);
                    }
                }

                Status status = inFlightTask.X;
                o_2 task;
                // The account path needs both status.X at most zero and a non-null account;
                // anything else builds a task that holds the d_2 made by y_2.m from the status.
                if (status.X <= 0 && inFlightTask.Y != null) {
                    task = ActivityUtil.taskForAccount(inFlightTask.Y);
                } else {
                    d_2 exception = y_2.m(status);
                    task = new o_2();
                    task.k(exception);
                }

                GoogleSignInAccount acct;
                try {
                    // g() may rethrow d_2 without declaring it; this keeps the catch legal
                    if (false) {
                        throw (d_2) null;
                    }
                    acct = (GoogleSignInAccount) task.g();
                    AppLog.d(null, acct.toString());
                    LoginResponseCallback callback = (LoginResponseCallback) dispatcher.target;
                    // Passes the account's Y and n0 values on to the login callback.
                    callback.onSignedIn(acct.Y, acct.n0);
                } catch (d_2 ex) {
                    AppLog.log(FormatUtil.concat(ex.X.X, "signInResult:failed code="));
                    TaggedDispatcher result = (TaggedDispatcher) ((LoginResponseCallback) dispatcher.target).resultDispatcher;
                    result.onResult((Boolean) null);
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        for (HashMap.Entry<Integer, EventListener> entry : this.listeners.entrySet()) {
            EventHub.getInstance().unregister(entry.getKey(), entry.getValue());
        }
        this.listeners.clear();
        // Because the map is then null, registerListener must not run after onDestroy.
        this.listeners = null;
    }
}
