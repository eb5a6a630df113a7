package app.base;

/** Full-screen text page (title and content from the arguments). */
public class BasePageFragment extends BaseFragment {
}
