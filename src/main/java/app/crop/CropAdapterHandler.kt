/*
 * Sets up the crop list's adapter and then handles its partial-update payloads, with callbackId
 * choosing the role. With id 0 it registers PictureBean as the item type and attaches an
 * ItemTouchHelper built on NoDragCallback. It then installs a second instance with id 1 as
 * onPayload, and a CropBindingCallback with id 0 as onBind. With id 1 it makes sure the holder has
 * a view binding, then launches CropRotationContinuation on the fragment's view lifecycle scope
 * with the first payload.
 */
package app.crop

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.handlers.LayoutIdProvider
import app.ui.adapter.AdapterBuilder
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.velritec.pdf.data.bean.PictureBean
import app.ui.binding.CropViewBinding as ItemCropBinding
import com.velritec.pdf.ui.fragment.CropFragmentV2
import kotlinx.coroutines.launch

/**
 * AdapterBuilder configuration lambda for CropFragmentV2's crop list.
 * Registers the item type, the item touch helper and the bind/payload callbacks.
 */
class CropAdapterHandler(
    private val fragment: CropFragmentV2,
    private val callbackId: Int // 0 = primary handler, other = payload handler
) : (Any?, Any?) -> Any? {
    /**
     * The meaning of the arguments depends on the role: with id 0, first is the AdapterBuilder and
     * second is unused; otherwise first is the view holder and second is its payload list.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        if (callbackId == 0) {
            // Primary handler: configure AdapterBuilder
            val adapterBuilder = first as AdapterBuilder
            // Register the PictureBean item type
            if (PictureBean::class.java.isInterface) {
                // Which map gets the entry depends on whether PictureBean's class object reports
                // itself as an interface; a concrete class goes to typeMap.
                adapterBuilder.interfaceMap[PictureBean::class] = LayoutIdProvider(2, 2)
            } else {
                adapterBuilder.typeMap[PictureBean::class] = LayoutIdProvider(2, 3)
            }
            // Set touch helper
            val crop = fragment
            adapterBuilder.attachItemTouchHelper(ItemTouchHelper(NoDragCallback()))
            // Configure payload handler
            adapterBuilder.onPayload = CropAdapterHandler(crop, 1)
            // Configure view holder binding
            adapterBuilder.onBind = CropBindingCallback(0, crop, adapterBuilder)
        } else {
            // Payload handler
            val holder = first as BindingViewHolder
            val payloads = second as List<Any?>
            // An empty payload list leaves the holder untouched in this callback.
            if (payloads.isNotEmpty()) {
                // The binding is created lazily: if the holder has none, the static method a is
                // called reflectively with itemView, and the result is cached on the holder so
                // later calls reuse it; a null result throws.
                val vb = (holder.viewBinding as ItemCropBinding?) ?: run {
                    val bindMethod = ItemCropBinding::class.java.getMethod("a", View::class.java)
                    val inflated = bindMethod.invoke(null, holder.itemView)
                        ?: throw NullPointerException("null cannot be cast to non-null type com.velritec.pdf.databinding.ItemCropBinding")
                    (inflated as ItemCropBinding).also { holder.viewBinding = it }
                }
                val pic = holder.item as PictureBean
                // Only the first payload is read. CropToolClickListener sends 0 for reset, 1 for
                // rotate left and 2 for rotate right, so a rotate-right click arrives here as flag
                // 2.
                val flag = payloads.first()
                val cropFrag = fragment
                // The work runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                cropFrag.viewLifecycleOwner.lifecycleScope.launch {
                    CropRotationContinuation(flag, vb, pic, null).invokeSuspend(Unit)
                }
            }
        }
        return Unit
    }
}
