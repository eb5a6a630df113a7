package app.request;

/** The request an ad-side callback belongs to. */
public interface RequestContext {
}
