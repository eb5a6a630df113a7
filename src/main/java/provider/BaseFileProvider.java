package provider;

import androidx.core.content.FileProvider;

/** Shares the app's files with other apps through content URIs. */
public class BaseFileProvider extends FileProvider {
}
