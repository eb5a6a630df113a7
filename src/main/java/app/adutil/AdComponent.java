package app.adutil;

/** A part of the ad machinery handed to ad-side callbacks. */
public interface AdComponent {
}
