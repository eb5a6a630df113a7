/*
 * Declares a file provider type that inherits everything from BaseFileProvider and adds nothing of
 * its own.
 */
package com.priratra.globallibs.misc;

import provider.BaseFileProvider;

public class ShareFileProvider extends BaseFileProvider {
}
