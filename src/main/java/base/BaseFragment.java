package base;

import androidx.fragment.app.Fragment;

/**
 * Base of the PDF creation steps that register no event listeners.
 */
public abstract class BaseFragment extends Fragment {
}
