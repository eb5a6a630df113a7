package S5;

import app.base.BaseFragment;

/** Full-screen content page under the name the info dialog uses. */
public class BaseContentDialog extends BaseFragment {
}
