package O;

/**
 * A rule that picks the camera output size, for example by aspect ratio.
 */
public class a_2 {
}
