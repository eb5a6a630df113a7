package app.crop

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import app.imageutil.BitmapLoadTarget
import app.imageutil.RotateTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import kotlin.coroutines.suspendCoroutine

/**
 * Loads the picture at this uri at its own size (scaled down only past 10000 px a side), turned by
 * rotation degrees, for the given fragment; null when it cannot be loaded.
 */
suspend fun Uri.loadUriToBitmap(fragment: Fragment, rotation: Int = 0): Bitmap? =
    suspendCoroutine { cont ->
        Glide.with(fragment).asBitmap().load(this)
            .override(10_000, 10_000)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .transform(RotateTransformation(rotation))
            .into(BitmapLoadTarget(cont))
    }
