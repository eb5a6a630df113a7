package A1;

/** The views of one inflated layout (view binding); list holders cache one per row. */
public interface a_2 {
}
