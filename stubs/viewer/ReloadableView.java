// Stand-in for a view that can reload its page.
package viewer;

public interface ReloadableView {
    void reload();
}
