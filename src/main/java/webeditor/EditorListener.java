package webeditor;

/**
 * The screen that hosts a document editor view; the editor reports back to it.
 */
public interface EditorListener {
}
