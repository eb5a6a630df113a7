/*
 * Click handler whose caseIndex picks one of eight actions on PictureListFragmentV2 and its
 * ocrViewModel. Case 0 refuses with a toast while any picture is processing; otherwise it either
 * opens OptionsFragment or passes the pictures' uris to the host activity. Cases 2 and 3 pass TRUE
 * or FALSE to busyLiveData.j, case 1 goes back only when its value is not TRUE, case 4 toggles
 * selection of all pictures, and case 6 navigates with R.id.action_to_crop. Case 5 and the default
 * start PictureListActionJob or PictureListLaunchJob through Z7.v_2.i.
 */
package app.crop;

import com.velritec.pdf.R;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.PictureViewModel;
import app.ui.binding.CoverLayoutBinding;
import app.ocr.OcrHost;
import app.dialog.OptionsFragment;
import app.imageutil.DialogHelper;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import app.core.AppContext;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.activity.OcrActivity;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import java.util.ArrayList;

public final class PictureListClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 have dedicated cases; any other value runs the default launch of
     * PictureListLaunchJob.
     */
    public final int caseIndex;
    public final PictureListFragmentV2 fragment;

    public PictureListClickListener(PictureListFragmentV2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                PictureListFragmentV2 fragment = this.fragment;
                PictureViewModel viewModel = fragment.ocrViewModel;
                // A null ocrViewModel never gets past this check; the same guard repeats before
                // each read below.
                if (viewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                ArrayList pictures = viewModel.pictures;
                // Refuse while any picture is still being processed
                for (PictureBean bean : (ArrayList<PictureBean>) pictures) {
                    if (bean.isProcessing()) {
                        // The first processing picture ends the click, so no dialog or result
                        // follows; the toast held in ToastHolder.lastToast is cancelled before a
                        // new one appears.
                        Toast previous = ToastHolder.lastToast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        // In this branch the toast is built and shown directly and kept in
                        // ToastHolder.lastToast for the next cancel; otherwise ToastRunnable is
                        // posted to a Handler on the main looper.
                        if (Q7.i.a(Looper.getMainLooper(), Looper.myLooper())) {
                            Toast toast = Toast.makeText(AppContext.context, R.string.scan_picture_processing, Toast.LENGTH_SHORT);
                            toast.show();
                            ToastHolder.lastToast = toast;
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.scan_picture_processing));
                        return;
                    }
                }
                PictureViewModel viewModel1 = fragment.ocrViewModel;
                if (viewModel1 == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                // pendingCount 1 or 3 sends the uris straight to the host, while 0, 2 or any other
                // value opens the options sheet.
                int pendingCount = viewModel1.pendingCount;
                // Modes 1 and 3 hand the uris to the activity; the others show the options dialog first
                if (pendingCount != 3 && pendingCount != 1) {
                    OptionsFragment bottomSheetDialogFragment = new OptionsFragment();
                    bottomSheetDialogFragment.setArguments(new Bundle());
                    DialogHelper.observeLayout(bottomSheetDialogFragment);
                    // The sheet gets a B.F_2 callback holding this fragment and is shown through
                    // the child fragment manager.
                    bottomSheetDialogFragment.callback = new B.F_2(10, fragment);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Q7.i.d("getChildFragmentManager(...)", childFragmentManager);
                    DialogHelper.showDialog(bottomSheetDialogFragment, childFragmentManager);
                } else {
                    ArrayList allPictures = viewModel1.pictures;
                    // collectionSizeOrDefault returns an ArrayList's own size, so the uri list is
                    // presized to one slot per picture and filled in list order.
                    ArrayList uris = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allPictures, 10));
                    for (PictureBean bean : (ArrayList<PictureBean>) allPictures) {
                        uris.add(bean.getEffectiveUri());
                    }
                    OcrHost host = fragment.listener;
                    // With no listener attached the uris are dropped; the listener is cast to
                    // OcrActivity before setResultUris is called.
                    if (host != null) {
                        ((OcrActivity) host).setResultUris(uris);
                    }
                }
                return;
            }
            case 1: {
                PictureListFragmentV2 fragment = this.fragment;
                PictureViewModel viewModel = fragment.ocrViewModel;
                if (viewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                // While the value is TRUE this click does nothing.
                if (!Q7.i.a(viewModel.busyLiveData.d(), Boolean.TRUE)) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
            case 2: {
                PictureListFragmentV2 fragment = this.fragment;
                PictureViewModel viewModel = fragment.ocrViewModel;
                if (viewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                Object busy = viewModel.busyLiveData.d();
                Boolean enabled = Boolean.TRUE;
                // TRUE is passed only when the current value is not TRUE and the list does not
                // hold exactly one picture, so 0 or 2 or more pictures qualify and a single
                // picture never does.
                if (!Q7.i.a(busy, enabled)) {
                    PictureViewModel viewModel1 = fragment.ocrViewModel;
                    if (viewModel1 == null) {
                        Q7.i.h("ocrViewModel");
                        throw null;
                    }
                    if (viewModel1.pictures.size() != 1) {
                        PictureViewModel viewModel2 = fragment.ocrViewModel;
                        if (viewModel2 == null) {
                            Q7.i.h("ocrViewModel");
                            throw null;
                        }
                        viewModel2.busyLiveData.j(enabled);
                    }
                }
                return;
            }
            case 3: {
                PictureListFragmentV2 fragment = this.fragment;
                PictureViewModel viewModel = fragment.ocrViewModel;
                if (viewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                Object busy = viewModel.busyLiveData.d();
                Boolean disabled = Boolean.FALSE;
                // FALSE is passed only when the current value is not already FALSE, with null
                // counting as not FALSE.
                if (!Q7.i.a(busy, disabled)) {
                    PictureViewModel viewModel1 = fragment.ocrViewModel;
                    if (viewModel1 == null) {
                        Q7.i.h("ocrViewModel");
                        throw null;
                    }
                    viewModel1.busyLiveData.j(disabled);
                }
                return;
            }
            case 4: {
                PictureListFragmentV2 fragment = this.fragment;
                PictureViewModel viewModel = fragment.ocrViewModel;
                if (viewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                ArrayList pictures = viewModel.pictures;
                ArrayList selected = new ArrayList<>();
                for (Object item : pictures) {
                    if (((PictureBean) item).isSelected()) {
                        selected.add(item);
                    }
                }
                // With 3 pictures and 2 selected, select is true and all become selected; with all
                // 3 selected it is false and all are cleared; an empty list gives false and
                // changes nothing.
                int size = selected.size();
                PictureViewModel viewModel1 = fragment.ocrViewModel;
                if (viewModel1 == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                // Select all unless everything is already selected
                boolean select = size != viewModel1.pictures.size();
                PictureViewModel viewModel2 = fragment.ocrViewModel;
                if (viewModel2 == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                for (PictureBean bean : (ArrayList<PictureBean>) viewModel2.pictures) {
                    bean.setSelected(select);
                }
                CoverLayoutBinding binding = fragment.binding;
                Q7.i.b(binding);
                H2.f_2 adapter = C9.b_2.o((RecyclerView) binding.recyclerView);
                // Payload 0 refreshes every row, as in PictureListBinder's case 1, so the item
                // binder redraws each marker.
                adapter.notifyItemRangeChanged(0, adapter.c(), Integer.valueOf(0));
                return;
            }
            case 5: {
                PictureListFragmentV2 fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Q7.i.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
                // The job is tied to getViewLifecycleOwner() rather than to the fragment itself,
                // through androidx.lifecycle.U_2.e.
                Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new PictureListActionJob(fragment, null), 3);
                return;
            }
            case 6: {
                androidx.navigation.NavController navController = this.fragment.navController;
                if (navController == null) {
                    Q7.i.h("navController");
                    throw null;
                }
                // Navigates with no arguments; a null navController stops the click first.
                navController.navigate(R.id.action_to_crop, null);
                return;
            }
            default: {
                PictureListFragmentV2 fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Q7.i.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
                // Same launch path as case 5, but with PictureListLaunchJob.
                Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new PictureListLaunchJob(fragment, null), 3);
                return;
            }
        }
    }
}
