package listener;

/** A response listener whose success carries the produced value (a file, text or list). */
public interface ValueListener extends ResponseListener {
}
