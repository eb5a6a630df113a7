// Stand-in for Play services' API options type: what a Google API client is built with.
package app.api;

public interface ApiOptions {
}
