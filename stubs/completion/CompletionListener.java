// Stand-in for a Google Play services internal (R8-renamed): OnCompleteListener.
package completion;

public interface CompletionListener {
    void onComplete();
}
