package h;

/** The activity type that dialogs and tasks keep a reference to and cast their host to. */
public class ActivityRef extends j_2 {
}
