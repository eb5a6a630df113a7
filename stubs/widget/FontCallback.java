// Stand-in for an AndroidX internal (R8-renamed): ResourcesCompat.FontCallback.
package widget;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
