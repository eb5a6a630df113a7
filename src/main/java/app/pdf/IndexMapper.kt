/*
 * Packs many unrelated single-argument callbacks into one function object whose behaviour is fixed
 * by index. Some branches inspect data, such as whether any picture is loading or whether a SKU
 * state is purchased and acknowledged. Several dismiss or reset dialogs and return Unit. Three
 * bind recycler rows, reusing a binding cached on the holder. Others build a PriceInfo from
 * billing details, draw a random number, or supply default session configs. Each branch casts p1
 * to the type it expects, so a mismatched argument throws.
 */
package app.pdf

import adapter.BindingViewHolder
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import app.ads.SkuState
import app.dialog.ProgressDialogHelper
import app.dialog2.LoadingDialog
import app.imageutil.RotateTransformation
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.velritec.pdf.data.bean.PdfMergeItem
import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.databinding.ItemBigImageBinding
import com.velritec.pdf.databinding.ItemPdfMergeBinding
import com.velritec.pdf.databinding.ItemPictrueBinding
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import price.PriceInfo
import sessions.SessionConfigs

/** Single-argument callbacks; [index] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class IndexMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val selectedFiles = p1 as List<PictureBean>
                var anyLoading = false
                // An empty list yields false. The loop stops at the first picture that is still
                // loading.
                if (selectedFiles.isNotEmpty()) {
                    for (item in selectedFiles) {
                        if (item.isLoading) {
                            anyLoading = true
                            break
                        }
                    }
                }
                anyLoading
            }

            // Indices 1 to 8, 10, 13 and 16 to 19 all perform this same reset.
            1, 2, 3, 4, 5, 13, 16, 17, 18, 19 -> {
                ProgressDialogHelper.reset()
                Unit
            }

            6, 7, 8 -> {
                ProgressDialogHelper.reset()
                Unit
            }

            9 -> {
                val holder = p1 as BindingViewHolder
                // The binding is created reflectively once and cached on the holder.
                val b = (holder.viewBinding ?: (ItemPdfMergeBinding::class.java.getMethod("a", View::class.java)
                    .invoke(null, holder.itemView) as ItemPdfMergeBinding).also { holder.viewBinding = it }) as ItemPdfMergeBinding
                // holder.model must be a PdfMergeItem. Only its file name is shown.
                val pdfMergeItem = holder.model as PdfMergeItem
                b.textView.text = pdfMergeItem.fileInfo.fileName
                Unit
            }

            10 -> {
                ProgressDialogHelper.reset()
                Unit
            }

            11, 12, 14 -> {
                LoadingDialog.postDismiss()
                Unit
            }

            15 -> {
                val holder = p1 as BindingViewHolder
                // The holder has a single viewBinding slot. A holder first bound with another
                // index fails the cast to ItemPictrueBinding.
                val b = (holder.viewBinding ?: (ItemPictrueBinding::class.java.getMethod("a", View::class.java)
                    .invoke(null, holder.itemView) as ItemPictrueBinding).also { holder.viewBinding = it }) as ItemPictrueBinding
                val pdfPictureBean = (holder.model) as PictureBean
                // The image is loaded with Glide and rotated by the picture's stored rotation,
                // converted to float.
                Glide.with(holder.context)
                    .load(pdfPictureBean.uri)
                    .transform(RotateTransformation(pdfPictureBean.rotation.toFloat()))
                    .into(b.imageView)
                Unit
            }

            20 -> {
                val holder = p1 as BindingViewHolder
                val b = (holder.viewBinding ?: (ItemBigImageBinding::class.java.getMethod("a", View::class.java)
                    .invoke(null, holder.itemView) as ItemBigImageBinding).also { holder.viewBinding = it }) as ItemBigImageBinding
                // Here the model is a URI string, which is parsed and handed to the subsampling
                // image view.
                b.imageView.setImage(ImageSource.uri(Uri.parse(holder.model as String)))
                Unit
            }

            21 -> {
                p1 as SkuDetails
                // Price amount micros, the formatted price and the currency code are copied into a
                // new PriceInfo. For example, 1990000 micros stands for 1.99 in that currency.
                val priceAmountMicros = p1.priceAmountMicros
                val str2 = p1.price
                val str3 = p1.priceCurrencyCode
                val priceInfo = PriceInfo()
                priceInfo.amountMicros = priceAmountMicros
                priceInfo.price = str2
                priceInfo.currencyCode = str3
                p1.freeTrialPeriod
                priceInfo
            }

            22 -> {
                // Returns true only for this one state; every other SkuState returns false.
                p1 as SkuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            }

            23 -> {
                // A null argument throws NullPointerException here instead of reaching the throw
                // below.
                p1!!
                // A non-null argument never has the expected type here.
                throw ClassCastException()
            }

            24 -> {
                p1!!
                // nextInt(2147418112) yields 0 to 2147418111, so the result spans 65536 (from 0)
                // up to 2147483647 (from 2147418111), which is Int.MAX_VALUE. A null argument
                // throws first.
                Random.nextInt(2147418112) + 65536
            }

            25 -> {
                // Returns null instead of throwing when the argument is not a CoroutineDispatcher.
                p1 as? CoroutineDispatcher
            }

            else -> {
                val message = "CorruptionException in session configs DataStore"
                // Every other index expects a CorruptionException. It is logged as a warning, and
                // the default configs are returned instead of propagating the error.
                Log.w("FirebaseSessions", message, p1 as CorruptionException)
                SessionConfigs.DEFAULT
            }
        }
    }
}
