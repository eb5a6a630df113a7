package app.ui.binding;

import views.ViewFinder;
import app.viewbinding.Consumer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.pdf.R;

public final class ItemCameraOptionBinding implements Consumer {
    public final TextView firstText;

    public final TextView secondText;

    /**
     * The root view is accepted but not kept.
     */
    public ItemCameraOptionBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    // Looks up both text views and throws with the missing view's resource name if one is absent.
    public static ItemCameraOptionBinding bind(View rootView) {
        int id;
        // The labeled block exits with id set to the first missing view. The first text view is
        // checked before the second.
        missingId:
        {
            TextView firstText = (TextView) ViewFinder.findView(rootView, R.id.first_text);
            if (firstText != null) {
                TextView secondText = (TextView) ViewFinder.findView(rootView, R.id.second_text);
                if (secondText != null) {
                    // Throws ClassCastException when the root is not a LinearLayout, even though
                    // both views were found.
                    LinearLayout layout = (LinearLayout) rootView;
                    return new ItemCameraOptionBinding(firstText, secondText);
                }
                id = R.id.second_text;
                break missingId;
            }
            id = R.id.first_text;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ItemCameraOptionBinding(TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
