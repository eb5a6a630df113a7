package host;

/** Marks the activity that hosts the main screen; the fragments it shows reach it through this type. */
public interface ActivityHost {
}
