/*
 * Builds the account screen: onCreateView inflates fragment_user, requires each listed view and
 * stores them in a CallbackRegistry held in userBinding. onViewCreated then wires click listeners
 * and FileListBuilder bindings, fills the ICP label, hides some entries when AppLog.isVip() is
 * true, and observes two ProStatusHolder values. userBinding is shared by the lifecycle methods
 * and is valid from onCreateView until onDestroyView. The two observers are registered against the
 * view's lifecycle owner, so they follow the same window as the binding.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import views.ViewFinder;

import app.ui.binding.CallbackRegistry;

import app.parcel.ParcelWriter;

import app.handlers.DelegatingObserver;

import app.crop.UserFragmentClickListener;
import app.crop.UserFragmentLaunchLambda;
import app.crop.UserFragmentUpdater;

import app.core.AppContext;

import account.AppLog;

import app.bradaro.FuncFlows;

import app.pdf.ProStatusHolder;

import runtime.Intrinsics;

import list.FileListBuilder;

import login.EmailLoginCallback;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velritec.pdf.ui.widget.UserFunctionView;

/**
 * Keeps its views only in userBinding and holds no other state.
 */
public final class UserFragment extends Fragment {
    /**
     * Set by onCreateView and cleared in onDestroyView; each use in onViewCreated re-reads it and
     * checks it is non-null.
     */
    public CallbackRegistry userBinding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_user, viewGroup, false);
        // i holds the id being looked up, so a missing view can be named in the exception below
        int i = R.id.user_logout;
        // Same lookup chain as the tools screen: each find runs only after the earlier ones
        // succeeded, and the first null leaves its id in i for the exception. If user_icp is
        // missing, the message names user_icp and the later views are never looked up.
        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.user_logout);
        if (textView != null) {
            i = R.id.user_delete_account;
            UserFunctionView userFunctionView = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_delete_account);
            if (userFunctionView != null) {
                i = R.id.user_revoke_privacy;
                UserFunctionView userFunctionView2 = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_revoke_privacy);
                if (userFunctionView2 != null) {
                    i = R.id.user_privacy_policy;
                    UserFunctionView userFunctionView3 = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_privacy_policy);
                    if (userFunctionView3 != null) {
                        i = R.id.user_icp;
                        TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.user_icp);
                        if (textView2 != null) {
                            i = R.id.user_member_center;
                            UserFunctionView userFunctionView4 = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_member_center);
                            if (userFunctionView4 != null) {
                                i = R.id.user_terms;
                                UserFunctionView userFunctionView5 = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_terms);
                                if (userFunctionView5 != null) {
                                    i = R.id.user_id_text;
                                    TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.user_id_text);
                                    if (textView3 != null) {
                                        i = R.id.user_help_feedback;
                                        UserFunctionView userFunctionView6 = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_help_feedback);
                                        if (userFunctionView6 != null) {
                                            i = R.id.user_account;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.user_account);
                                            if (linearLayout != null) {
                                                i = R.id.user_avatar;
                                                ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findView(inflate, R.id.user_avatar);
                                                if (imageFilterView != null) {
                                                    i = R.id.user_name;
                                                    TextView textView4 = (TextView) ViewFinder.findView(inflate, R.id.user_name);
                                                    if (textView4 != null) {
                                                        i = R.id.user_vip_layout;
                                                        // user_vip_layout only has to exist; it is not kept
                                                        // or passed to the CallbackRegistry.
                                                        if ((LinearLayout) ViewFinder.findView(inflate, R.id.user_vip_layout) != null) {
                                                            i = R.id.user_complaint;
                                                            UserFunctionView userFunctionView7 = (UserFunctionView) ViewFinder.findView(inflate, R.id.user_complaint);
                                                            if (userFunctionView7 != null) {
                                                                i = R.id.user_vip_banner;
                                                                TextView textView5 = (TextView) ViewFinder.findView(inflate, R.id.user_vip_banner);
                                                                if (textView5 != null) {
                                                                    i = R.id.user_vip_desc;
                                                                    TextView textView6 = (TextView) ViewFinder.findView(inflate, R.id.user_vip_desc);
                                                                    if (textView6 != null) {
                                                                        // Requires the layout's root to be a LinearLayout,
                                                                        // or the cast throws.
                                                                        LinearLayout root = (LinearLayout) inflate;
                                                                        // Fifteen views follow the root, in lookup order
                                                                        // except that user_vip_layout is left out. Arguments
                                                                        // of the same type, such as the seven
                                                                        // UserFunctionViews, can be swapped without a
                                                                        // compile error, so the order must match the
                                                                        // constructor.
                                                                        this.userBinding = new CallbackRegistry(root, textView, userFunctionView, userFunctionView2, userFunctionView3, textView2, userFunctionView4, userFunctionView5, textView3, userFunctionView6, linearLayout, imageFilterView, textView4, userFunctionView7, textView5, textView6);
                                                                        return root;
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
                    }
                }
            }
        }
        // Names the first view the lookup chain could not find.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views after the view tree is destroyed, while the fragment object may still
        // live on.
        this.userBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        CallbackRegistry callbackRegistry = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry);
        // The LinearLayout in callbacksN gets the insets here and a click listener with index 0
        // further down.
        ParcelWriter.applyInsets((LinearLayout) callbackRegistry.callbacksN, 1);
        FragmentActivity requireActivity = requireActivity();
        CallbackRegistry callbackRegistry2 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry2);
        // requireActivity throws IllegalStateException if the fragment is not attached, which
        // cannot happen inside onViewCreated in normal lifecycle order.
        EmailLoginCallback emailLoginCallback = new EmailLoginCallback(requireActivity);
        TextView textView = (TextView) callbackRegistry2.callbacksB;
        textView.setOnClickListener(emailLoginCallback);
        // Html.fromHtml renders the <u> tag as underlined text around AppContext.beian; the label
        // text is set before the VIP check, which may then hide it.
        textView.setText(Html.fromHtml("ICP备案号：<u>" + AppContext.beian + "</u>"));
        // Checked once per view creation: when true, four views are set to GONE, and nothing in
        // this method makes them visible again if the status changes later.
        if (AppLog.isVip()) {
            CallbackRegistry callbackRegistry3 = this.userBinding;
            Intrinsics.checkNotNull(callbackRegistry3);
            ((TextView) callbackRegistry3.callbacksB).setVisibility(View.GONE);
            CallbackRegistry callbackRegistry4 = this.userBinding;
            Intrinsics.checkNotNull(callbackRegistry4);
            ((UserFunctionView) callbackRegistry4.callbacksM).setVisibility(View.GONE);
            CallbackRegistry callbackRegistry5 = this.userBinding;
            Intrinsics.checkNotNull(callbackRegistry5);
            ((UserFunctionView) callbackRegistry5.callbacksH).setVisibility(View.GONE);
            CallbackRegistry callbackRegistry6 = this.userBinding;
            Intrinsics.checkNotNull(callbackRegistry6);
            ((UserFunctionView) callbackRegistry6.callbacksG).setVisibility(View.GONE);
        }
        // The listeners below are still attached to callbacksM, callbacksH, callbacksG and
        // callbacksB even when the VIP branch hid them; they simply cannot be tapped while GONE.
        CallbackRegistry callbackRegistry7 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry7);
        ((LinearLayout) callbackRegistry7.callbacksN).setOnClickListener(new UserFragmentClickListener(this, 0));
        CallbackRegistry callbackRegistry8 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry8);
        // These two go through FileListBuilder.bind with a FuncFlows value instead of a plain
        // click listener, and UserFragmentLaunchLambda has its own numbering, 0 and 1, separate
        // from the click listener's ints.
        FileListBuilder.bind((TextView) callbackRegistry8.callbacksE, FuncFlows.VIP_BANNER, new UserFragmentLaunchLambda(this, null, 0));
        CallbackRegistry callbackRegistry9 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry9);
        FileListBuilder.bind((UserFunctionView) callbackRegistry9.callbacksJ, FuncFlows.MEMBER_CENTER, new UserFragmentLaunchLambda(this, null, 1));
        CallbackRegistry callbackRegistry10 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry10);
        ((UserFunctionView) callbackRegistry10.callbacksL).setOnClickListener(new UserFragmentClickListener(this, 1));
        CallbackRegistry callbackRegistry11 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry11);
        ((UserFunctionView) callbackRegistry11.callbacksI).setOnClickListener(new UserFragmentClickListener(this, 2));
        CallbackRegistry callbackRegistry12 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry12);
        ((UserFunctionView) callbackRegistry12.callbacksK).setOnClickListener(new UserFragmentClickListener(this, 3));
        CallbackRegistry callbackRegistry13 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry13);
        ((UserFunctionView) callbackRegistry13.callbacksM).setOnClickListener(new UserFragmentClickListener(this, 4));
        CallbackRegistry callbackRegistry14 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry14);
        ((UserFunctionView) callbackRegistry14.callbacksH).setOnClickListener(new UserFragmentClickListener(this, 5));
        CallbackRegistry callbackRegistry15 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry15);
        ((UserFunctionView) callbackRegistry15.callbacksG).setOnClickListener(new UserFragmentClickListener(this, 6));
        CallbackRegistry callbackRegistry16 = this.userBinding;
        Intrinsics.checkNotNull(callbackRegistry16);
        ((TextView) callbackRegistry16.callbacksA).setOnClickListener(new UserFragmentClickListener(this, 7));
        // Both observers pass the same 9 to DelegatingObserver and differ only in the
        // UserFragmentUpdater int (0 here, 1 below). Tying them to getViewLifecycleOwner rather
        // than the fragment means the observation lasts only as long as the view, the same window
        // in which userBinding is non-null.
        ProStatusHolder.adFreeStatus.observe(getViewLifecycleOwner(), new DelegatingObserver(new UserFragmentUpdater(this, 0), 9));
        ProStatusHolder.purchaseStatus.observe(getViewLifecycleOwner(), new DelegatingObserver(new UserFragmentUpdater(this, 1), 9));
    }
}
