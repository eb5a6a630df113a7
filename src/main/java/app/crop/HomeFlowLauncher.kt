/*
 * Opens a document from the home screen once a flow check passes, choosing the flow and the
 * destination from the document's type group. launch suspends while FileExporter.checkFlow runs,
 * and it opens nothing if the check returns false or homeHost is null.
 */
package app.crop

import app.callback.FileExporter
import app.bradaro.FuncFlows
import com.velritec.pdf.ui.activity.MainActivity
import com.velritec.pdf.ui.fragment.HomeFragment
import app.model.DocBean
import app.filetypes.DocTypes

class HomeFlowLauncher(
    private val doc: DocBean,
    private val fragment: HomeFragment
) {
    suspend fun launch() {
        // Types in the PDF, WORD, EXCEL or PPT groups are checked against OPEN_EDIT and go to
        // openDocPreview; every other type is checked against OPEN_PREVIEW and goes to
        // openDocMenu.
        if (doc.type in DocTypes.PDF ||
            doc.type in DocTypes.WORD ||
            doc.type in DocTypes.EXCEL ||
            doc.type in DocTypes.PPT
        ) {
            val flow = FileExporter.checkFlow(
                fragment.childFragmentManager,
                FuncFlows.OPEN_EDIT
            )
            if (flow) {
                val host = fragment.homeHost
                if (host != null) (host as MainActivity).openDocPreview(doc)
            }
        } else {
            val flow = FileExporter.checkFlow(
                fragment.childFragmentManager,
                FuncFlows.OPEN_PREVIEW
            )
            if (flow) {
                val host = fragment.homeHost
                if (host != null) (host as MainActivity).openDocMenu(doc)
            }
        }
    }
}
