package app.actions;

/** Work handed to a background runner; running it delivers the picked result. */
public interface ActionListener extends Runnable {
    void onActivityResultPicked();

    @Override
    default void run() {
        onActivityResultPicked();
    }
}
