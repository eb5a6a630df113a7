/*
 * Inflates the picture list screen, collects its views into a DocMenuBinding and shows one picture
 * per page in a horizontally snapping list. onCreateView looks up each required view in a fixed
 * order and either stores the binding or throws naming the first missing view. onViewCreated then
 * uses that binding to get the activity-scoped PictureViewModel, set up the list, attach click
 * handlers with codes 0 to 5, observe the pictures LiveData and add a scroll listener. The scroll
 * handler calls updatePage, which writes the page into the view model and updates the page label.
 * The binding is only set from onCreateView until onDestroyView, and every binding!! access
 * depends on that window.
 */
package com.velritec.pdf.ui.fragment

import com.velritec.pdf.R
import adapters.ItemAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DocMenuBinding
import display.ParcelWriter
import app.ui.handlers.UiCallback
import app.ocr.OcrHost
import app.crop.PictureListActions
import app.crop.PictureListScrollListener
import adapter.AdapterAccess
import app.handlers.ObserverFunctionAdapter
import app.pdf.PictureViewModel
import views.ViewFinder

class PictureListFragment : Fragment() {
    /**
     * Set in onAttach by casting the host context, so a host that is not an OcrHost fails with
     * ClassCastException there.
     */
    lateinit var listener: OcrHost
    /** The view model as the Java handlers read it; they check it for null themselves. */
    @JvmField
    var viewModel: PictureViewModel? = null
    /**
     * Reads through to viewModel and throws before onViewCreated has assigned it.
     */
    var ocrViewModel: PictureViewModel
        get() = viewModel ?: throw UninitializedPropertyAccessException("ocrViewModel")
        set(value) {
            viewModel = value
        }

    @JvmField
    var binding: DocMenuBinding? = null

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    fun getBinding(): DocMenuBinding? = binding
    /**
     * The total shown in the page label last time; updatePage compares against it so a changed
     * total also redraws the label.
     */
    var pageCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as OcrHost
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_picture_list, container, false)
        // Id of the view that is checked next, reported when it is missing
        var missingId = R.id.pl_edit
        // Each step sets missingId before its lookup, so the first null view ends the nesting with
        // missingId naming it; if pl_recycler is absent, the message names pl_recycler.
        val headerLayout = ViewFinder.findView(view, R.id.pl_edit) as LinearLayout?
        if (headerLayout != null) {
            missingId = R.id.item_merge_delete
            val imageBack = ViewFinder.findView(view, R.id.item_merge_delete) as ImageView?
            if (imageBack != null) {
                missingId = R.id.ll_rotate
                val toolsLayout = ViewFinder.findView(view, R.id.ll_rotate) as LinearLayout?
                if (toolsLayout != null) {
                    missingId = R.id.iv_smart
                    val imageEdit = ViewFinder.findView(view, R.id.iv_smart) as ImageView?
                    if (imageEdit != null) {
                        missingId = R.id.pl_page_text
                        val pageText = ViewFinder.findView(view, R.id.pl_page_text) as TextView?
                        if (pageText != null) {
                            missingId = R.id.pl_recycler
                            val recyclerView = ViewFinder.findView(view, R.id.pl_recycler) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.pl_action
                                val imageAction = ViewFinder.findView(view, R.id.pl_action) as ImageView?
                                if (imageAction != null) {
                                    missingId = R.id.ll_ok
                                    val bottomLayout = ViewFinder.findView(view, R.id.ll_ok) as LinearLayout?
                                    if (bottomLayout != null) {
                                        missingId = R.id.editor_divider
                                        val dividerView = ViewFinder.findView<View>(view, R.id.editor_divider)
                                        if (dividerView != null) {
                                            missingId = R.id.pl_tip
                                            // pl_tip is only checked for presence and is not kept
                                            // in the binding.
                                            if ((ViewFinder.findView(view, R.id.pl_tip) as TextView?) != null) {
                                                // The layout's root has to be a LinearLayout or this
                                                // cast throws ClassCastException.
                                                val rootLayout = view as LinearLayout
                                                val docBinding = DocMenuBinding()
                                                docBinding.rootLayout = rootLayout
                                                docBinding.headerLayout = headerLayout
                                                docBinding.imageBack = imageBack
                                                docBinding.toolsLayout = toolsLayout
                                                docBinding.imageEdit = imageEdit
                                                docBinding.pageText = pageText
                                                docBinding.recyclerView = recyclerView
                                                docBinding.imageAction = imageAction
                                                docBinding.bottomLayout = bottomLayout
                                                docBinding.dividerView = dividerView
                                                binding = docBinding
                                                return rootLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, so the message points
        // at the exact view.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after its view is destroyed;
        // later binding!! calls throw until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its progress and pictures.
        ocrViewModel = ViewModelProvider(requireActivity())[PictureViewModel::class.java]
        // Must run after onCreateView has stored the binding, or binding!! throws.
        ParcelWriter.prepareView(binding!!.getRoot())
        ParcelWriter.applyFragmentStyle(this, true, true)

        (binding!!.recyclerView as RecyclerView).apply {
            AdapterAccess.configureLayout(this, 14)
            AdapterAccess.setup(this, ItemAdapter(2))
            // The snap helper settles scrolling on one whole item, so the first visible position
            // matches the page shown.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding!!.recyclerView as RecyclerView)
        }

        (binding!!.imageBack as ImageView).setOnClickListener(PictureListActions(this, 0))
        (binding!!.imageAction as ImageView).setOnClickListener(PictureListActions(this, 1))
        (binding!!.toolsLayout as LinearLayout).setOnClickListener(PictureListActions(this, 2))
        (binding!!.bottomLayout as LinearLayout).setOnClickListener(PictureListActions(this, 3))
        (binding!!.headerLayout as LinearLayout).setOnClickListener(PictureListActions(this, 4))
        (binding!!.imageEdit as ImageView).setOnClickListener(PictureListActions(this, 5))

        //LiveData
        ocrViewModel.picturesLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(UiCallback(11, this), 11))

        //滚动监听
        (binding!!.recyclerView as RecyclerView).addOnScrollListener(PictureListScrollListener(0, this))
    }


    // Stores the current page and refreshes the page indicator when it changed
    fun updatePage(position: Int, totalCount: Int) {
        // Null until the first page is stored, which makes the first call always update the label.
        val current = ocrViewModel.progressLiveData.value
        // Repeated scroll callbacks for the same page and total do nothing; a new position or a
        // changed total passes.
        if (current == null || current != position || pageCount != totalCount
        ) {
            // LiveData's value setter must run on the main thread.
            ocrViewModel.progressLiveData.value = position
            pageCount = totalCount
            // Shown one-based: position 2 of 5 displays "[  3/5  ]".
            val title = "[  " + (position + 1) + "/" + totalCount + "  ]"
            (binding!!.pageText as TextView).text = title
        }
    }

    /** The scroll handler's name for [updatePage]. */
    fun updateScrollPosition(position: Int, totalCount: Int) = updatePage(position, totalCount)

    /** The page shown now: the first visible one. */
    val currentPosition: Int
        get() = firstVisiblePosition

    /**
     * LinearLayoutManager returns RecyclerView.NO_POSITION, which is -1, when no item is visible,
     * for example while the list is empty.
     */
    val firstVisiblePosition: Int
        get() {
            // The cast requires the list's layout manager to be a LinearLayoutManager.
            val layoutManager = (binding!!.recyclerView as RecyclerView).layoutManager as LinearLayoutManager
            return layoutManager.findFirstVisibleItemPosition()
        }
}
