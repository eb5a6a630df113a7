// Stand-in for a Google Play services internal (R8-renamed): the token that selects the upload controller's set-up runnable.
package setup;

public final class SetupToken {
}
