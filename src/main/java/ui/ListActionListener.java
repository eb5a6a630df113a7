package ui;

/** Receives the add action of an editable list. */
public interface ListActionListener {
    void onAddClicked();
}
