package app.screens;

public interface GrantCallback {
    /**
     * granted is false when access was refused.
     */
    void onResult(boolean granted);
}
