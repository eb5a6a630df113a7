package S5;

import app.base.BaseDialogFragment;

/** The dialog base under the name the editor and picker dialogs use. */
public class BaseDialog extends BaseDialogFragment {
}
