package widgets;

/**
 * Listener of a row of toggled tabs: holds the owner that the selected tab is reported to
 * (kind 5: a FolderPickerDialog, told through openStorage).
 */
public final class ToggleableView {
    public final int kind;
    public final Object owner;

    public ToggleableView(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
