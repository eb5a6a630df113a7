package layouts;

/** The report screen's view binding: five reason options with their checks, two inputs with counters. */
public final class ComplaintBinding {
    /**
     * The views are kept as Object, so each user casts them to the type it needs.
     */
    public final Object root;
    public final Object firstOption;
    public final Object firstCheck;
    public final Object backButton;
    public final Object statusBar;
    public final Object firstAction;
    public final Object firstInput;
    public final Object contentCount;
    public final Object secondOption;
    public final Object secondCheck;
    public final Object secondInput;
    public final Object contactCount;
    public final Object thirdOption;
    public final Object thirdCheck;
    public final Object secondAction;
    public final Object fourthOption;
    public final Object fourthCheck;
    public final Object fifthOption;
    public final Object fifthCheck;

    /**
     * Arguments come in field order: each option is followed by its check, and each input by its
     * counter (firstInput then contentCount, secondInput then contactCount).
     */
    public ComplaintBinding(Object root, Object firstOption, Object firstCheck, Object backButton, Object statusBar,
            Object firstAction, Object firstInput, Object contentCount, Object secondOption, Object secondCheck,
            Object secondInput, Object contactCount, Object thirdOption, Object thirdCheck, Object secondAction,
            Object fourthOption, Object fourthCheck, Object fifthOption, Object fifthCheck) {
        this.root = root;
        this.firstOption = firstOption;
        this.firstCheck = firstCheck;
        this.backButton = backButton;
        this.statusBar = statusBar;
        this.firstAction = firstAction;
        this.firstInput = firstInput;
        this.contentCount = contentCount;
        this.secondOption = secondOption;
        this.secondCheck = secondCheck;
        this.secondInput = secondInput;
        this.contactCount = contactCount;
        this.thirdOption = thirdOption;
        this.thirdCheck = thirdCheck;
        this.secondAction = secondAction;
        this.fourthOption = fourthOption;
        this.fourthCheck = fourthCheck;
        this.fifthOption = fifthOption;
        this.fifthCheck = fifthCheck;
    }
}
