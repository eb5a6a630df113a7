/*
 * Handles clicks on the crop screen's toolbar, with callbackId choosing the action. The reset and
 * rotate actions edit the PictureBean at the first visible list position. They then notify that
 * item with a payload of 0, 1 or 2, which CropAdapterHandler's payload role reads as its flag. Id
 * 3 triggers back navigation, and any other id launches saveCropPictures.
 */
package app.crop

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdf.IndexMapper
import app.ui.adapter.adapterOf
import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.ui.fragment.CropFragmentV2
import kotlinx.coroutines.launch

/**
 * OnClickListener implementations for CropFragmentV2 toolbar buttons.
 * callbackId: 0=reset crop, 1=rotate left, 2=rotate right, 3=back, other=save
 */
class CropToolClickListener(
    private val cropFrag: CropFragmentV2,
    private val callbackId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (callbackId) {
            0 -> {
                // reset crop
                val adapterV2 = cropFrag
                val lm = adapterV2.binding!!.cropList.layoutManager as LinearLayoutManager
                // The first visible item is taken as the current page; the call returns -1 when no
                // item is visible.
                val pos = lm.findFirstVisibleItemPosition()
                val pic = adapterV2.binding!!.cropList.adapterOf().getItem(pos) as PictureBean
                pic.cropPoints = null
                // Passing a payload routes the change to the onPayload handler instead of a full
                // onBind.
                adapterV2.binding!!.cropList.adapterOf().notifyItemChanged(pos, 0)
            }
            1 -> {
                // rotate left
                val adapterV2 = cropFrag
                val lm = adapterV2.binding!!.cropList.layoutManager as LinearLayoutManager
                val pos = lm.findFirstVisibleItemPosition()
                val pic = adapterV2.binding!!.cropList.adapterOf().getItem(pos) as PictureBean
                // Rotation changes by 90 on each click without wrapping; for example, two left
                // clicks from 0 give -180.
                pic.rotation -= 90
                // The crop points are cleared on every rotation, just as on reset.
                pic.cropPoints = null
                adapterV2.binding!!.cropList.adapterOf().notifyItemChanged(pos, 1)
            }
            2 -> {
                // rotate right
                val adapterV2 = cropFrag
                val lm = adapterV2.binding!!.cropList.layoutManager as LinearLayoutManager
                val pos = lm.findFirstVisibleItemPosition()
                val pic = adapterV2.binding!!.cropList.adapterOf().getItem(pos) as PictureBean
                pic.rotation += 90
                pic.cropPoints = null
                // Payload 2 marks rotate right, after rotation was raised by 90, for example 90 to
                // 180.
                adapterV2.binding!!.cropList.adapterOf().notifyItemChanged(pos, 2)
            }
            3 -> {
                // back navigation
                cropFrag.requireActivity().onBackPressed()
            }
            else -> {
                // other ids: save crop
                val fragment = cropFrag
                val lifecycleOwner = fragment.viewLifecycleOwner
                lifecycleOwner.lifecycleScope.launch {
                    // The save runs in the view lifecycle scope. The IndexMapper completion
                    // handler is called when the job ends, whether it completes, fails or is
                    // cancelled.
                    app.crop.saveCropPictures(fragment)
                }.invokeOnCompletion(IndexMapper(13) as (Throwable?) -> Unit)
            }
        }
    }
}
