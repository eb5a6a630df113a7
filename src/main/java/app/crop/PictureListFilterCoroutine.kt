/*
 * Shows a wait dialog and keeps only the pictures whose isSelected flag is false. When none remain
 * it navigates up; otherwise it stores the remaining list in the view model.
 */
package app.crop

import app.imageutil.ToastHolder
import com.velritec.pdf.R
import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.ui.fragment.PictureListFragmentV2

/**
 * 过滤已选图片的协程。
 * 移除已选中（isSelected=true）的图片并更新 ViewModel；没有剩余图片时返回上一页。
 */
suspend fun PictureListFragmentV2.pictureListFilter() {
    ToastHolder.showWaitDialog(childFragmentManager, getString(R.string.filtering))

    val all = ocrViewModel.pictures
    val remaining = ArrayList<PictureBean>()
    for (bean in all) {
        if (!bean.isSelected) {
            remaining.add(bean)
        }
    }

    // For example, with three pictures all selected, remaining is empty and the view model keeps
    // its old list.
    if (remaining.isEmpty()) {
        // 所有图片都被选中，直接返回
        navController.navigateUp()
        return
    }

    ocrViewModel.setPictures(remaining)
}
