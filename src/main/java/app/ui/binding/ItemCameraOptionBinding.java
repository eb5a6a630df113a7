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

    public final LinearLayout rootView;

    /** The first text view under the name the option dialog uses. */
    public final TextView firstOption;

    /** The second text view under the names the camera screen uses. */
    public final TextView secondOption;

    /** On the camera screen: the manual mode option (first) and the smart mode option (second). */
    public final TextView manualOption;
    public final TextView smartOption;

    public ItemCameraOptionBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstOption = firstText;
        this.secondText = secondText;
        this.secondOption = secondText;
        this.manualOption = firstText;
        this.smartOption = secondText;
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
                    return new ItemCameraOptionBinding(layout, firstText, secondText);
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
        this((LinearLayout) firstText.getParent(), firstText, secondText);
    }
}
