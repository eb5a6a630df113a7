/*
 * Keeps a tab bar and header in step with the current Navigation destination for one of two
 * activities, chosen by kind. onDestinationChanged forwards to applyDestination. For kind 0 it
 * marks one of MainActivity's four tabs selected and sets the status bar style. For any other kind
 * it updates PdfCreationActivity's five tabs, its title and action texts, three option panels and
 * a hint. Each step re-reads the activity's binding field and throws if it is null, so the
 * listener must only fire after that binding is set.
 */
package app.handlers;

import android.view.View;
import com.velritec.pdf.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.base.ActivityCallback;
import app.ui.binding.CoverLayoutBinding;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.PdfCreationActivity;
import views.MainBinding;
import window.StatusBarStyle;

public final class DestinationTabsListener implements NavController.OnDestinationChangedListener {
    /**
     * 0 targets MainActivity with a MainBinding; every other value targets PdfCreationActivity
     * with a CoverLayoutBinding.
     */
    public final int kind;
    /**
     * Cast to the activity type that kind expects; a mismatch throws ClassCastException inside
     * applyDestination.
     */
    public final ActivityCallback callback;

    public DestinationTabsListener(ActivityCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        // The arguments bundle is not used; only the controller and destination matter.
        applyDestination(controller, destination);
    }

    /**
     * Derives every view state from destination.getId() alone, so repeated calls for the same
     * destination give the same views, and an id matching no tab leaves every tab deselected.
     */
    public final void applyDestination(NavController controller, NavDestination destination) {
        switch(this.kind) {
            case 0: {
                ActivityCallback tmp = this.callback;
                // Each tab is compared against its own destination id, so at most one of the four
                // ends up selected.
                int destId = destination.getId();
                final MainActivity activity = (MainActivity)tmp;
                int v = MainActivity.DEFAULT_STATE;
                Q7.i.e("controller", controller);
                Q7.i.e("destination", destination);
                MainBinding binding = activity.binding;
                if(binding == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding.firstTab).setSelected(destId == R.id.main_home_fragment);
                MainBinding binding1 = activity.binding;
                if(binding1 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding1.secondTab).setSelected(destId == R.id.main_doc_fragment);
                MainBinding binding2 = activity.binding;
                if(binding2 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding2.thirdTab).setSelected(destId == R.id.main_tools_fragment);
                MainBinding binding3 = activity.binding;
                if(binding3 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding3.fourthTab).setSelected(destId == R.id.main_user_fragment);
                // The second argument is false only on the user destination, so
                // StatusBarStyle.apply gets true for home, documents, tools and any other
                // destination.
                StatusBarStyle.apply(activity, destId != R.id.main_user_fragment);
                return;
            }
            default: {
                ActivityCallback tmp = this.callback;
                int i = PdfCreationActivity.DEFAULT_STATE;
                final PdfCreationActivity activity1 = (PdfCreationActivity)tmp;
                Q7.i.e("controller", controller);
                Q7.i.e("destination", destination);
                // The five tabs map in order to the home, bounds, layout, template and paper size
                // destinations.
                CoverLayoutBinding binding4 = activity1.binding;
                if(binding4 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding4.firstTab).setSelected(destination.getId() == R.id.homeFragment);
                CoverLayoutBinding binding5 = activity1.binding;
                if(binding5 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding5.secondTab).setSelected(destination.getId() == R.id.boundsFragment);
                CoverLayoutBinding binding6 = activity1.binding;
                if(binding6 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding6.thirdTab).setSelected(destination.getId() == R.id.layoutFragment);
                CoverLayoutBinding binding7 = activity1.binding;
                if(binding7 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding7.fourthTab).setSelected(destination.getId() == R.id.templateFragment);
                CoverLayoutBinding binding8 = activity1.binding;
                if(binding8 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((LinearLayout)binding8.fifthTab).setSelected(destination.getId() == R.id.paperSizeFragment);
                // The home destination uses the photos title resource with the next label, and the
                // paper size destination pairs the creation title with the save label. Any other
                // destination, including bounds, layout and template, gets the creation title with
                // next.
                int destId1 = destination.getId();
                if(destId1 == R.id.homeFragment) {
                    CoverLayoutBinding binding9 = activity1.binding;
                    if(binding9 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding9.titleText).setText(R.string.pdf_creation_photos_title);
                    CoverLayoutBinding binding10 = activity1.binding;
                    if(binding10 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding10.actionText).setText(activity1.getString(R.string.pdf_creation_next));
                }
                else if(destId1 == R.id.paperSizeFragment) {
                    CoverLayoutBinding binding11 = activity1.binding;
                    if(binding11 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding11.titleText).setText(activity1.getString(R.string.pdf_creation_title));
                    CoverLayoutBinding binding12 = activity1.binding;
                    if(binding12 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding12.actionText).setText(activity1.getString(R.string.pdf_creation_save));
                }
                else {
                    CoverLayoutBinding binding13 = activity1.binding;
                    if(binding13 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding13.titleText).setText(activity1.getString(R.string.pdf_creation_title));
                    CoverLayoutBinding binding14 = activity1.binding;
                    if(binding14 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding14.actionText).setText(activity1.getString(R.string.pdf_creation_next));
                }

                // The three option panels are shown only on the layout destination and are set to
                // GONE elsewhere, so they take no space on the other steps.
                if(destination.getId() == R.id.layoutFragment) {
                    CoverLayoutBinding binding15 = activity1.binding;
                    if(binding15 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((LinearLayout)binding15.firstPanel).setVisibility(View.VISIBLE);
                    CoverLayoutBinding binding16 = activity1.binding;
                    if(binding16 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((LinearLayout)binding16.secondPanel).setVisibility(View.VISIBLE);
                    CoverLayoutBinding binding17 = activity1.binding;
                    if(binding17 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((LinearLayout)binding17.thirdPanel).setVisibility(View.VISIBLE);
                }
                else {
                    CoverLayoutBinding binding18 = activity1.binding;
                    if(binding18 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((LinearLayout)binding18.firstPanel).setVisibility(View.GONE);
                    CoverLayoutBinding binding19 = activity1.binding;
                    if(binding19 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((LinearLayout)binding19.secondPanel).setVisibility(View.GONE);
                    CoverLayoutBinding binding20 = activity1.binding;
                    if(binding20 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((LinearLayout)binding20.thirdPanel).setVisibility(View.GONE);
                }

                // The hint is visible only on the paper size destination; every other destination
                // hides it before returning.
                if(destination.getId() == R.id.paperSizeFragment) {
                    CoverLayoutBinding binding21 = activity1.binding;
                    if(binding21 == null) {
                        Q7.i.h("binding");
                        throw null;
                    }

                    ((TextView)binding21.hintText).setVisibility(View.VISIBLE);
                    return;
                }

                CoverLayoutBinding binding22 = activity1.binding;
                if(binding22 == null) {
                    Q7.i.h("binding");
                    throw null;
                }

                ((TextView)binding22.hintText).setVisibility(View.GONE);
                return;
            }
        }
    }
}
