package compat;

import androidx.appcompat.app.AppCompatDialogFragment;

/** Dialog fragment whose dialog uses the AppCompat delegate. */
public class BaseSheetFragment extends AppCompatDialogFragment {
}
