/*
 * Handles clicks on MainActivity's four tabs, with kind picking the tab: 0 home, 1 documents, 2
 * tools, and any other value the user tab. Each branch calls MainActivity.navigateTo with the
 * matching action id only when the current destination is missing or differs, so tapping the tab
 * already shown does nothing. A null navController throws instead.
 */
package app.handlers;

import com.velritec.pdf.R;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.velritec.pdf.ui.activity.MainActivity;

public final class NavButtonClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 maps to the user destination.
     */
    public final int kind;
    public final MainActivity activity;

    public NavButtonClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch(this.kind) {
            case 0: {
                NavController controller = mainActivity.navController;
                if(controller == null) {
                    Q7.i.h("navController");
                    throw null;
                }

                // getCurrentDestination returns null when no graph has been set; that case counts
                // as being elsewhere, so navigation is attempted.
                NavDestination destination = controller.getCurrentDestination();
                if(destination == null || R.id.main_home_fragment != destination.getId()) {
                    MainActivity.navigateTo(mainActivity, R.id.action_main_home);
                    return;
                }
                // break and return both end the method here, since no code follows the switch.
                break;
            }
            case 1: {
                NavController controller1 = mainActivity.navController;
                if(controller1 == null) {
                    Q7.i.h("navController");
                    throw null;
                }

                NavDestination destination1 = controller1.getCurrentDestination();
                if(destination1 == null || R.id.main_doc_fragment != destination1.getId()) {
                    MainActivity.navigateTo(mainActivity, R.id.action_main_doc);
                    return;
                }
                break;
            }
            case 2: {
                NavController controller2 = mainActivity.navController;
                if(controller2 == null) {
                    Q7.i.h("navController");
                    throw null;
                }

                NavDestination destination2 = controller2.getCurrentDestination();
                if(destination2 == null || R.id.main_tools_fragment != destination2.getId()) {
                    MainActivity.navigateTo(mainActivity, R.id.action_main_tools);
                    return;
                }
                return;
            }
            default: {
                NavController controller3 = mainActivity.navController;
                if(controller3 == null) {
                    Q7.i.h("navController");
                    throw null;
                }

                NavDestination destination3 = controller3.getCurrentDestination();
                if(destination3 == null || R.id.main_user_fragment != destination3.getId()) {
                    MainActivity.navigateTo(mainActivity, R.id.action_main_user);
                    return;
                }
                break;
            }
        }
    }
}
