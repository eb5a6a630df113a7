package com.google.android.gms.internal.ads;

/** The complaint screen's view binding (the app's own class, merged here by the shrinker). */
public final class ComplaintBinding {
    public final Object rootView;
    public final Object option4;
    public final Object icon3;
    public final Object option1;
    public final Object submitLabel;
    public final Object contactInput;
    public final Object option6;
    public final Object icon5;
    public final Object complaintInput;
    public final Object counterText;
    public final Object option2;
    public final Object icon1;
    public final Object cancelLabel;
    public final Object option5;
    public final Object icon4;
    public final Object option3;
    public final Object icon2;
    /** The category marks and the text box under the names the click listener uses. */
    public final Object pornCheck;
    public final Object violenceCheck;
    public final Object harmfulCheck;
    public final Object infringementCheck;
    public final Object otherCheck;
    public final Object contentInput;

    /**
     * Each argument is stored in the field of the same name; only countLabel goes into
     * counterText.
     */
    public ComplaintBinding(Object rootView, Object option4, Object icon3, Object option1, Object submitLabel, Object contactInput, Object option6, Object icon5, Object complaintInput, Object countLabel, Object option2, Object icon1, Object cancelLabel, Object option5, Object icon4, Object option3, Object icon2) {
        this.rootView = rootView;
        this.option4 = option4;
        this.icon3 = icon3;
        this.option1 = option1;
        this.submitLabel = submitLabel;
        this.contactInput = contactInput;
        this.option6 = option6;
        this.icon5 = icon5;
        this.complaintInput = complaintInput;
        this.counterText = countLabel;
        this.option2 = option2;
        this.icon1 = icon1;
        this.cancelLabel = cancelLabel;
        this.option5 = option5;
        this.icon4 = icon4;
        this.option3 = option3;
        this.icon2 = icon2;
        // The category marks are the icons in order: icon1 porn, icon2 violence, icon3 harmful,
        // icon4 infringement, icon5 other. option6 has no mark under these names.
        this.pornCheck = icon1;
        this.violenceCheck = icon2;
        this.harmfulCheck = icon3;
        this.infringementCheck = icon4;
        this.otherCheck = icon5;
        // contentInput and complaintInput are the same view, so reading either gives the same
        // text.
        this.contentInput = complaintInput;
    }
}
