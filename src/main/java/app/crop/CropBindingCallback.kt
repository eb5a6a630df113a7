/*
 * Holds a single callback type that does one of five jobs, picked by callbackId. The two
 * constructor fields are cast to different types for each id, so an instance must be built with
 * values that match its id or the casts throw ClassCastException. Id 0 binds a crop list item. It
 * resolves the holder's binding, cancels any bind job still recorded for that holder in the shared
 * bindJobs map, launches bindCropPicture, and sets a MultiCallback as the crop points listener.
 * The other ids toggle a loading state, remove a pending handler runnable, map a value, or deliver
 * null to a target.
 */
package app.crop

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dispatch.MultiCallback
import app.ads.PictureMapper
import app.ui.adapter.AdapterBuilder
import com.drake.brv.BindingAdapter.BindingViewHolder
import app.util.CallbackOwner
import app.util.CallbackTarget
import app.util.DelayedRunnable
import app.util.HandlerHolder
import com.velritec.pdf.R
import com.velritec.pdf.data.bean.PictureBean
import app.ui.binding.CropViewBinding as ItemCropBinding
import com.velritec.pdf.ui.fragment.CropFragmentV2
import com.velritec.pdf.ui.fragment.DocFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Single-argument callback shared by several places.
 * callbackId: 0 = crop list item bind, 1 = loading-state toggle, 2 = remove pending handler callback,
 * 3 = apply a function and pass its result on, other = release the callback target.
 */
class CropBindingCallback(
    private val callbackId: Int,
    private val ownerFragment: Any?,
    private val adapterBuilder: Any?
) : (Any?) -> Any? {
    /**
     * The type of arg follows the id: a view holder for 0, a Boolean for 1, a nullable Throwable
     * for 2 and for the else branch, and any value for 3.
     */
    override fun invoke(arg: Any?): Any? {
        when (callbackId) {
            0 -> {
                val holder = arg as BindingViewHolder
                // This is the same lazy reflective binding lookup as the payload handler: it is
                // created once per holder and then cached in viewBinding.
                val binding = (holder.viewBinding as ItemCropBinding?) ?: run {
                    val bindMethod = ItemCropBinding::class.java.getMethod("a", View::class.java)
                    val inflated = bindMethod.invoke(null, holder.itemView)
                        ?: throw NullPointerException("null cannot be cast to non-null type com.velritec.pdf.databinding.ItemCropBinding")
                    (inflated as ItemCropBinding).also { holder.viewBinding = it }
                }
                val pic = holder.item as PictureBean
                val cropFrag = ownerFragment as CropFragmentV2
                val lifecycleOwner = cropFrag.viewLifecycleOwner
                // Binding work is launched per bind; a recycled holder's earlier job is cancelled
                // before its new one starts.
                bindJobs[holder]?.cancel()
                // The new job replaces the holder's entry, so a rebind of a recycled holder can
                // cancel it at the line above.
                bindJobs[holder] = lifecycleOwner.lifecycleScope.launch {
                    bindCropPicture(cropFrag, pic, binding)
                }
                // A new MultiCallback is built on every bind, carrying the builder and this
                // holder.
                val listener = MultiCallback(5, adapterBuilder as AdapterBuilder, holder)
                binding.cropView.setCropPointsListener(listener)
            }
            1 -> {
                // loading state toggle
                val hasPdf = arg as Boolean
                (ownerFragment as androidx.activity.OnBackPressedCallback).isEnabled = hasPdf
                // With id 1, ownerFragment must be an OnBackPressedCallback and adapterBuilder a
                // DocFragment whose binding is non-null, since the !! throws otherwise.
                val docFrag = adapterBuilder as DocFragment
                // For example, true enables the back callback, shows the loading layout and sets
                // the success text; false disables it, hides the layout and sets the parsing text.
                if (hasPdf) {
                    docFrag.binding!!.statusText.setText(R.string.load_pdf_success)
                    docFrag.binding!!.loadingLayout.visibility = View.VISIBLE
                } else {
                    docFrag.binding!!.statusText.setText(R.string.parsing)
                    docFrag.binding!!.loadingLayout.visibility = View.GONE
                }
            }
            2 -> {
                // Remove pending handler callback
                arg as Throwable?
                val handler = ownerFragment as HandlerHolder
                // The Throwable argument is only cast. The runnable held in adapterBuilder is
                // removed from the holder's handler, so it will not run if it is still pending.
                handler.handler.removeCallbacks(adapterBuilder as DelayedRunnable)
            }
            3 -> {
                // Apply the function and pass its result on
                val result = (adapterBuilder as (Any?) -> Any?).invoke(arg)
                (ownerFragment as PictureMapper).map(result)
            }
            else -> {
                // Release the callback target
                arg as Throwable?
                (adapterBuilder as CallbackOwner).javaClass
                (ownerFragment as CallbackTarget).deliver(null)
            }
        }
        return Unit
    }

    private companion object {
        /**
         * Shared by every instance through the companion. Weak keys let an entry drop once its
         * holder is garbage-collected.
         */
        private val bindJobs = java.util.WeakHashMap<BindingViewHolder, Job>()
    }
}
