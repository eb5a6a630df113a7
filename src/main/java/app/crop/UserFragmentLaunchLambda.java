/*
 * A function object that opens the tools dialog from the user fragment. Both index values behave
 * the same way. invoke builds a new instance around the given continuation with the same index and
 * runs its body m with Unit. m creates a ToolsDialogFragment with empty arguments, passes it to
 * DialogHelper.observeLayout and shows it through the fragment's child fragment manager.
 */
package app.crop;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.dialog.ToolsDialogFragment;
import app.imageutil.DialogHelper;
import app.kotlin.ResultHelpers;
import com.velritec.pdf.ui.fragment.UserFragment;

public final class UserFragmentLaunchLambda extends I7.i implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int index;
    public final UserFragment fragment;

    /**
     * Only index 0 is distinct; every other value takes the default branch in both invoke and m.
     */
    public UserFragmentLaunchLambda(UserFragment userFragment, G7.d_2 continuation, int i) {
        super(1, continuation);
        this.index = i;
        this.fragment = userFragment;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (this.index) {
            case 0:
                G7.d_2 completion = (G7.d_2) invoke;
                UserFragment userFragment = this.fragment;
                // The new instance copies this index, so it runs the same branch of m.
                UserFragmentLaunchLambda userFragmentLaunchLambda = new UserFragmentLaunchLambda(userFragment, completion, 0);
                kotlin.Unit coroutineUnit = kotlin.Unit.INSTANCE;
                userFragmentLaunchLambda.m(coroutineUnit);
                return coroutineUnit;
            default:
                G7.d_2 completion2 = (G7.d_2) invoke;
                UserFragment userFragment2 = this.fragment;
                UserFragmentLaunchLambda userFragmentLaunchLambda2 = new UserFragmentLaunchLambda(userFragment2, completion2, 1);
                kotlin.Unit coroutineUnit2 = kotlin.Unit.INSTANCE;
                userFragmentLaunchLambda2.m(coroutineUnit2);
                return coroutineUnit2;
        }
    }

    @Override
    public final Object m(Object obj) {
        switch (this.index) {
            case 0:
                ResultHelpers.n(obj);
                // A new dialog is built on every call, so repeated calls show separate instances.
                ToolsDialogFragment newInstance = new ToolsDialogFragment();
                // An empty Bundle is set rather than none, so the dialog's getArguments returns
                // non-null.
                newInstance.setArguments(new Bundle());
                DialogHelper.observeLayout(newInstance);
                // Using the child fragment manager ties the dialog to this fragment, so it is
                // removed along with the fragment.
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Q7.i.d("getChildFragmentManager(...)", childFragmentManager);
                DialogHelper.showDialog(newInstance, childFragmentManager);
                return kotlin.Unit.INSTANCE;
            default:
                // Same steps as case 0.
                ResultHelpers.n(obj);
                ToolsDialogFragment newInstance2 = new ToolsDialogFragment();
                newInstance2.setArguments(new Bundle());
                DialogHelper.observeLayout(newInstance2);
                FragmentManager childFragmentManager2 = this.fragment.getChildFragmentManager();
                Q7.i.d("getChildFragmentManager(...)", childFragmentManager2);
                DialogHelper.showDialog(newInstance2, childFragmentManager2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
