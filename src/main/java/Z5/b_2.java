package Z5;

/** The payload posted with event 20001. */
public interface b_2 {
}
