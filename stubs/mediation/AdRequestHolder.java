// Stand-in for a Google Play services internal (R8-renamed): an ad request and the listener slot of its ad.
package mediation;

public final class AdRequestHolder {
    public static final class ListenerSlot {
        public AdListenerProxy listener;
    }

    public final ListenerSlot holder = new ListenerSlot();
}
