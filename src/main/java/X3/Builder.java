package X3;

/**
 * Options of a LogManager's dispatcher.
 */
public final class Builder {
}
