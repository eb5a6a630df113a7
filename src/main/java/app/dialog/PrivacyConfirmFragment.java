/*
 * Shows a dialog built from the fragment_privacy_conform layout, wires its views to click
 * listeners, observes a premium-status LiveData, and can start Google sign-in. onCreateView
 * inflates the layout, checks that every required view exists, and creates the binding and view
 * model; onViewCreated depends on both, so the two must run in that order. When the view is
 * destroyed, bottomSheet hears onConfirm or onCancel according to isConfirmed, and the binding is
 * released. startGoogleSignIn rebuilds the default sign-in options with the app's client id. It
 * reports an already cached account straight to the login callback, and otherwise starts the
 * sign-in activity for a result.
 */
package app.dialog;

import app.handlers.ObserverFunctionAdapter;

import app.ui.handlers.UiCallback;

import views.ViewFinder;
import requests.RequestBuilder;

import app.pdf.PremiumViewModel;

import app.layout.ParcelWriter;

import app.checks.ArgumentChecks;

import app.callback.ToastCallback;

import app.checks.NullChecks;

import core.AppContext;

import app.databinding.CropBinding;

import app.util.AppLog;

import app.auth.LoginResponseCallback;

import app.api.ApiOptions;

import app.api.ApiSettings;

import app.signin.SignInClient;

import app.tasks.ExceptionMapper;

import app.authapi.AuthApis;

import app.auth.SignInIntents;

import app.library.TaggedDispatcher;

import app.async.ListenerTask;

import app.dialog2.LoadingDialog;

import com.velritec.pdf.R;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class PrivacyConfirmFragment extends DialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; every use passes through checkNotNull
     * first.
     */
    public CropBinding binding;
    /**
     * Receives onConfirm or onCancel from onDestroyView; when null, nothing is reported.
     */
    public ToastCallback bottomSheet;
    /**
     * Chooses which callback onDestroyView fires. It starts as false, so closing the dialog
     * without setting it counts as a cancel.
     */
    public boolean isConfirmed;
    /**
     * Assigned in onCreateView; onViewCreated throws through throwUninitialized if it is still
     * null.
     */
    public PremiumViewModel privacyConfirmVM;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("isBind", false);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_privacy_conform, container, false);

        // i2 always holds the ID currently being looked up. When a lookup fails, the exception
        // after the nest names that view; for example, a missing R.id.guideline gives "Missing
        // required view with ID: " followed by its resource name.
        int i2 = R.id.agree;
        TextView tvFirstSubtitle = (TextView) ViewFinder.findChildView(inflate, R.id.agree);
        if (tvFirstSubtitle != null) {
            i2 = R.id.arrow;
            ImageView ivFirstArrow = (ImageView) ViewFinder.findChildView(inflate, R.id.arrow);
            if (ivFirstArrow != null) {
                i2 = R.id.arrow2;
                ImageView ivSecondArrow = (ImageView) ViewFinder.findChildView(inflate, R.id.arrow2);
                if (ivSecondArrow != null) {
                    i2 = R.id.caution2;
                    TextView caution2 = (TextView) ViewFinder.findChildView(inflate, R.id.caution2);
                    if (caution2 != null) {
                        i2 = R.id.container;
                        ConstraintLayout container1 = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.container);
                        if (container1 != null) {
                            i2 = R.id.guideline;
                            Guideline guideline = (Guideline) ViewFinder.findChildView(inflate, R.id.guideline);
                            if (guideline != null) {
                                i2 = R.id.nexttt;
                                TextView tvNext = (TextView) ViewFinder.findChildView(inflate, R.id.nexttt);
                                if (tvNext != null) {
                                    i2 = R.id.login_divider_text;
                                    // These four views are only checked for presence; the binding
                                    // does not keep them.
                                    if ((TextView) ViewFinder.findChildView(inflate, R.id.login_divider_text) != null) {
                                        i2 = R.id.login_tip_text;
                                        if ((TextView) ViewFinder.findChildView(inflate, R.id.login_tip_text) != null) {
                                            i2 = R.id.tv_article_title;
                                            if ((TextView) ViewFinder.findChildView(inflate, R.id.tv_article_title) != null) {
                                                i2 = R.id.root;
                                                if ((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.root) != null) {
                                                    i2 = R.id.user_help_feedback;
                                                    TextView tvTitle = (TextView) ViewFinder.findChildView(inflate, R.id.user_help_feedback);
                                                    if (tvTitle != null) {
                                                        // The binding maps the found views to its fields.
                                                        // The listener wiring in onViewCreated relies on
                                                        // that mapping: firstImage is the arrow, container
                                                        // the ConstraintLayout, and so on.
                                                        this.binding = new CropBinding(
                                                                (LinearLayout) inflate,

                                                                tvFirstSubtitle,
                                                                ivFirstArrow,
                                                                ivSecondArrow,
                                                                caution2,
                                                                container1,
                                                                tvNext,
                                                                tvTitle);
                                                        // ViewModelProvider(this) scopes the model to this
                                                        // fragment's ViewModelStore, so a recreated fragment
                                                        // with the same store gets the same instance.
                                                        this.privacyConfirmVM = (PremiumViewModel) new ViewModelProvider(this).get(
                                                                PremiumViewModel.class);
                                                        CropBinding cropBinding = this.binding;
                                                        NullChecks.checkNotNull(cropBinding);
                                                        return (LinearLayout) cropBinding.root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.isConfirmed) {
            ToastCallback callback = this.bottomSheet;
            if (callback != null) {
                callback.onConfirm();
            }
        } else {
            ToastCallback callback = this.bottomSheet;
            if (callback != null) {
                callback.onCancel();
            }
        }
        // Released after the callback so the destroyed view hierarchy is not held; any later use
        // of binding fails its checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        CropBinding cropBinding = this.binding;
        NullChecks.checkNotNull(cropBinding);
        LinearLayout root = (LinearLayout) cropBinding.root;
        NullChecks.checkExpressionNotNull("getRoot(...)", root);
        ParcelWriter.setupRoot(root);
        CropBinding cropBinding2 = this.binding;
        NullChecks.checkNotNull(cropBinding2);
        ((TextView) cropBinding2.firstText).setText(AppLog.getDisplayText());
        CropBinding cropBinding3 = this.binding;
        NullChecks.checkNotNull(cropBinding3);
        ((ImageView) cropBinding3.firstImage).setOnClickListener(new ConsentClickListener(this, 0));
        CropBinding cropBinding4 = this.binding;
        NullChecks.checkNotNull(cropBinding4);
        ((ConstraintLayout) cropBinding4.container).setOnClickListener(new ConsentClickListener(this, 1));
        CropBinding cropBinding5 = this.binding;
        NullChecks.checkNotNull(cropBinding5);
        ((TextView) cropBinding5.secondText).setOnClickListener(new ConsentClickListener(this, 2));
        CropBinding cropBinding6 = this.binding;
        NullChecks.checkNotNull(cropBinding6);
        ((ImageView) cropBinding6.secondImage).setOnClickListener(new ConsentClickListener(this, 3));
        CropBinding cropBinding7 = this.binding;
        NullChecks.checkNotNull(cropBinding7);
        ((TextView) cropBinding7.fourthText).setOnClickListener(new ConsentClickListener(this, 4));
        CropBinding cropBinding8 = this.binding;
        NullChecks.checkNotNull(cropBinding8);
        ((TextView) cropBinding8.thirdText).setOnClickListener(new ConsentClickListener(this, 5));
        PremiumViewModel premiumViewModel = this.privacyConfirmVM;
        if (premiumViewModel == null) {
            NullChecks.throwUninitialized("privacyConfirmVM");
            throw null;
        }
        LiveData statusData = premiumViewModel.premiumStatus;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so UiCallback is not called after the binding has been released.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UiCallback uiCallback = new UiCallback(5, this);
        statusData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(uiCallback, 5));
    }

    public final void startGoogleSignIn() {
        // Returns quietly when the fragment is not attached, since the requireActivity calls below
        // would otherwise throw.
        if (getActivity() == null) {
            return;
        }
        LoadingDialog.show(requireActivity());

        RequestBuilder requestBuilder = RequestBuilder.getInstance();
        FragmentActivity activity = requireActivity();
        TaggedDispatcher resultDispatcher = new TaggedDispatcher(11, this);
        // The result listener is set on the RequestBuilder from getInstance before sign-in starts,
        // so responses from this attempt reach resultDispatcher.
        requestBuilder.resultListener = resultDispatcher;
        // The cast requires the builder's dispatcher to be a TaggedDispatcher; its target is
        // replaced two lines below.
        TaggedDispatcher loginDispatcher = (TaggedDispatcher) requestBuilder.dispatcher;
        String clientId = AppLog.getString(AppContext.app, "GOOGLE_LOGIN");
        // The login callback is tied to both the builder and the new resultDispatcher, and the
        // cached-account path below reports through it.
        loginDispatcher.target = new LoginResponseCallback(requestBuilder, resultDispatcher, 24, false);
        GoogleSignInOptions gso = GoogleSignInOptions.t0;
        new HashSet();
        new HashMap();
        ArgumentChecks.checkNotNull(gso);
        ArrayList arrayList = gso.Y;
        // Scopes are copied into a set, so duplicates collapse and the list can be changed without
        // touching the default options object.
        HashSet hashSet = new HashSet(arrayList);
        boolean authCodeRequested = gso.n0;
        boolean forceRefreshCode = gso.o0;
        String serverClientId = gso.p0;
        Account account = gso.Z;
        String domain = gso.q0;
        HashMap extensionMap = GoogleSignInOptions.s(gso.r0);
        String sessionId = gso.s0;
        // The client id must be non-empty and may not differ from a server client id already
        // present in the defaults; a null server id always passes.
        ArgumentChecks.checkNotEmpty(clientId);
        ArgumentChecks.checkArgument("two different server client ids provided",
                serverClientId == null || serverClientId.equals(clientId));
        Scope scope = GoogleSignInOptions.w0;
        // When both w0 and v0 are present, v0 is removed; when only v0 is present, the set stays
        // unchanged.
        if (hashSet.contains(scope)) {
            Scope scope2 = GoogleSignInOptions.v0;
            if (hashSet.contains(scope2)) {
                hashSet.remove(scope2);
            }
        }
        // u0 is added unless an account is set and the scope set is empty; for example, a null
        // account adds it even to an empty set.
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.u0);
        }
        // The rebuilt options keep the defaults' account, flags, extensions and session value, but
        // carry this client id and the adjusted scope list.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, authCodeRequested, forceRefreshCode, clientId, domain, extensionMap, sessionId);
        ListenerTask signInApi = AuthApis.googleSignInApi;
        ExceptionMapper mapper = new ExceptionMapper(10);
        Looper mainLooper = activity.getMainLooper();
        ArgumentChecks.checkNotNullWithMessage("Looper must not be null.", mainLooper);
        // The client uses the activity as its context and posts on the main looper, which was
        // checked as non-null just above.
        SignInClient sign = new SignInClient(activity, activity, signInApi,
                options, new ApiSettings(mapper, mainLooper));
        LoginResponseCallback accountStore = LoginResponseCallback.getInstance(activity);
        GoogleSignInAccount cachedAccount;
        // The store is read under its own monitor, and only the account reference is taken out of
        // the block.
        synchronized (accountStore) {
            cachedAccount = (GoogleSignInAccount) accountStore.account;
        }

        // An account is already signed in, so report it without showing the sign-in screen
        if (cachedAccount != null) {
            ((LoginResponseCallback) loginDispatcher.target).onSignedIn(cachedAccount.Y, cachedAccount.n0);
            // Returning here skips building an intent; no sign-in activity is started for a cached
            // account.
            return;
        }

        int mode = sign.getImplementationMode();
        int apiLevel = mode - 1;
        // The branches below use mode minus one; a mode of 0 instead ends in a
        // NullPointerException from throw null.
        if (mode == 0) {
            throw null;
        }
        Intent intent;
        ApiOptions signOptions = sign.apiOptions;
        Context context = sign.context;
        // The sign-in intent depends on how sign-in is implemented on this device
        if (apiLevel != 2) {
            // Worked cases: mode 3 gives apiLevel 2 and the APPAUTH_SIGN_IN action, mode 4 gives
            // apiLevel 3 and the intent unchanged, and any other nonzero mode gets the NO_IMPL
            // action.
            if (apiLevel != 3) {
                SignInIntents.logger.log("getNoImplementationSignInIntent()", new Object[0]);
                intent = SignInIntents.createSignInIntent(context, (GoogleSignInOptions) signOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = SignInIntents.createSignInIntent(context, (GoogleSignInOptions) signOptions);
            }
        } else {
            SignInIntents.logger.log("getFallbackSignInIntent()", new Object[0]);
            intent = SignInIntents.createSignInIntent(context, (GoogleSignInOptions) signOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        // The request is started on the activity, so the result comes back through the activity's
        // onActivityResult under request code 10086, not through this fragment.
        activity.startActivityForResult(intent, 10086);
    }


}
