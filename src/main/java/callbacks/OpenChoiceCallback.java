package callbacks;

/** Receives how the user wants to open a file: 0 = the app's file list, 1 = the system picker. */
public interface OpenChoiceCallback {
    /**
     * Only 0 and 1 have a meaning here.
     */
    void onChoice(int choice);
}
