package app.adsupport;

/**
 * Describes the ad request a ping task belongs to.
 */
public final class AdRequestInfo {
}
