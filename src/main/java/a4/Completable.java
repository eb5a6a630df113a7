package a4;

public interface Completable {
    /**
     * Carries no result.
     */
    void onComplete();
}
