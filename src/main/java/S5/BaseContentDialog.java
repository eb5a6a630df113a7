package S5;

import android.os.Bundle;

/** Full-screen content page under the name the info dialog uses; dismissed like the app's dialogs. */
public class BaseContentDialog extends BaseDialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }
}
