package com.google.android.gms.internal.ads;

/** The delete-account screen's view binding (the app's own class, merged here by the shrinker). */
public final class DeleteAccountBinding {
    public final Object rootView;
    public final Object backButton;
    public final Object submitButton;
    public final Object accountInput;
    public final Object hintText;
    /** The account input, under the name the click listener reads it by. */
    public final Object confirmInput;

    /**
     * The arguments are stored in the fields of the same names.
     */
    public DeleteAccountBinding(Object rootView, Object backButton, Object submitButton, Object accountInput, Object hintText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.accountInput = accountInput;
        this.hintText = hintText;
        // confirmInput is the same view as accountInput, so the account read for the check is the
        // one typed.
        this.confirmInput = accountInput;
    }
}
