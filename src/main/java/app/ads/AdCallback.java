package app.ads;

/** Told once an app-open ad has finished, was skipped or could not be shown. */
public interface AdCallback {
    /**
     * Called for every outcome, so the caller can go on whether or not an ad ran.
     */
    void onComplete();
}
