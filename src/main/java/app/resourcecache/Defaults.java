/*
 * Provides one shared EditorHelper built from LoaderSettings.DEFAULT.
 */
package app.resourcecache;

import app.callbacks.EditorHelper;

public abstract class Defaults {
   public static final EditorHelper defaultLoader = new EditorHelper(LoaderSettings.DEFAULT);
}
