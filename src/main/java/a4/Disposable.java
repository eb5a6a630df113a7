package a4;

/**
 * A listener that can be dropped once its task is done.
 */
public interface Disposable {
}
