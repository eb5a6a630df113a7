/*
 * Opens OcrActivity with type 4 when checkBradaRo allows the ADD_PHOTO flow.
 */
package app.crop

import android.content.Intent
import app.callback.FileExporter
import app.bradaro.FuncFlows
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.PictureListFragmentV2

suspend fun PictureListFragmentV2.openOcrActivity() {
    if (FileExporter.checkBradaRo(childFragmentManager, FuncFlows.ADD_PHOTO)) {
        val intent = Intent(requireActivity(), OcrActivity::class.java)
        intent.putExtra("type", 4)
        // The registered launcher sends the activity's result back to this fragment. Without it
        // the activity starts with no result returned.
        val launcher = imagePickerLauncher
        if (launcher == null) {
            requireActivity().startActivity(intent)
        } else {
            launcher.launch(intent)
        }
    }
}
