package a4;

/**
 * A task of the settings and report pipeline.
 */
public class AsyncTask extends app.async.AsyncTask {
}
