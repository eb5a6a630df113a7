package u;

public abstract class s_2 {

    /**
     * Case number of a flash state (2 none, 3 ready, 4 fired give 1, 2, 3); other states give 0.
     */
    public static int m(int flashState) {
        switch (flashState) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
