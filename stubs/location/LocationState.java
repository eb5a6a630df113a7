// Stand-in for an AndroidX internal (R8-renamed): TwilightManager.TwilightState.
package location;

public final class LocationState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
