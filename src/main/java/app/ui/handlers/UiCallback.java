/*
 * Packs sixteen numbered single-argument callbacks and a default one into one Function1, chosen by
 * the caseId given at construction, with target as the object each case acts on. Most cases cast
 * target to a specific activity, fragment or view, read its binding, update view visibility,
 * selection or text from the argument, and return Unit. Case 0 turns an element into text, 14
 * prunes a KeyedSetMap and returns null, 15 builds a label string, and the default handles a
 * SessionStoreException by returning a new SessionState.
 */
package app.ui.handlers;

import android.view.View;
import com.velritec.pdf.R;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.activity.PdfMergeActivity;
import com.velritec.pdf.ui.activity.ViewActivity;
import com.velritec.pdf.ui.fragment.CropFragmentV2;
import com.velritec.pdf.ui.fragment.DocFragment;
import com.velritec.pdf.ui.fragment.PdfPreviewFragment;
import com.velritec.pdf.ui.fragment.PdfShareFragment;
import com.velritec.pdf.ui.fragment.PictureListFragment;
import com.velritec.pdf.ui.widget.DocMenuItemView;

import app.crop.UriListFragment;
import app.crop.PdfFileLoader;
import app.dialog.EmailLoginDialog;
import app.dialog.FormatFragment;
import app.dialog.DocMenuFragment;
import app.dialog.PrivacyConfirmFragment;
import app.dialog2.LoadingDialog;
import app.editor.DocEditorView;
import app.pdf.FileListViewModel;
import app.pdf.PdfExportViewModel;
import app.store.SessionStoreException;
import app.ui.binding.DocBinding;
import app.ui.binding.DocMenuBinding;

import app.share.RequestBuilder;
import kotlin.Unit;
import app.adapter.AdapterAccess;
import app.binding.FormatBinding;
import app.prefs.KeyedSetMap;
import app.prefs.MapKey;
import app.lists.FileListBuilder;
import app.preview.ImportBinding;
import kotlin.jvm.functions.Function1;
import app.lang.NullChecks;
import databinding.CropBinding;
import app.coroutine.Launcher;
import app.usage.DateKeyProvider;
import app.serial.LabelTable;
import app.sessions.SessionState;
import app.sessions.SessionStateProvider;
import work.util.PathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Several single-argument callbacks in one class; caseId selects which one runs.
public final class UiCallback implements Function1 {
    /**
     * Fixed at construction; values 0 to 15 pick a case, and every other value runs the default
     * branch.
     */
    public final int caseId;
    /**
     * Its runtime type must match what the chosen case casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public UiCallback(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 1 reads this, and clears it when fewer than two items are given.
        boolean trueValue = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                // Element-to-text rule for printing a collection: an element that is the
                // collection itself prints as a placeholder instead of recursing into its own
                // toString.
                if (obj == ((ItemList) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                boolean trueValue2;
                List list = (List) obj;
                // binding is re-read and null-checked before every use; if the activity's binding
                // is not set yet, NullChecks.throwUninitializedProperty is called instead of
                // letting a NullPointerException happen.
                PdfMergeActivity context = (PdfMergeActivity) target;
                CropBinding impl = context.binding;
                if (impl == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                AdapterAccess.of((RecyclerView) impl.listView).setItems(list);
                // An empty list hides the list and shows the empty view; any other size does the
                // opposite.
                if (list.size() == 0) {
                    CropBinding context2 = context.binding;
                    if (context2 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((RecyclerView) context2.listView).setVisibility(View.GONE);
                    CropBinding context3 = context.binding;
                    if (context3 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) context3.emptyView).setVisibility(View.VISIBLE);
                } else {
                    CropBinding context4 = context.binding;
                    if (context4 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((RecyclerView) context4.listView).setVisibility(View.VISIBLE);
                    CropBinding context5 = context.binding;
                    if (context5 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) context5.emptyView).setVisibility(View.GONE);
                }
                CropBinding context6 = context.binding;
                if (context6 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView tvDone = (TextView) context6.mainView;
                // The done view is clickable and selected only with two or more items; with one
                // item the list shows but done stays off.
                if (list.size() >= 2) {
                    trueValue2 = true;
                } else {
                    trueValue2 = false;
                }
                tvDone.setClickable(trueValue2);
                CropBinding context7 = context.binding;
                if (context7 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView tvDone2 = (TextView) context7.mainView;
                if (list.size() < 2) {
                    trueValue = false;
                }
                tvDone2.setSelected(trueValue);
                return unit;
            case 2:
                Boolean it = (Boolean) obj;
                int i = ViewActivity.INITIAL_STATE;
                ViewActivity context8 = (ViewActivity) target;
                // true hides the icon view and false shows it; a null Boolean fails on unboxing.
                if (it.booleanValue()) {
                    DocBinding binding = context8.binding;
                    if (binding != null) {
                        ((ImageView) binding.iconView).setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    DocBinding binding2 = context8.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.iconView).setVisibility(View.VISIBLE);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return unit;
            case 3:
                // The check view's selection follows the Boolean, which is unboxed, so null
                // throws.
                Boolean it2 = (Boolean) obj;
                DocMenuBinding docMenuBinding = ((EmailLoginDialog) target).binding;
                NullChecks.checkNotNull(docMenuBinding);
                ((ImageView) docMenuBinding.checkView).setSelected(it2);
                return unit;
            case 4:
                // The String argument is not read. Both layouts are set from the format LiveData's
                // current value, so "png" selects only the png layout, "jpg" only the jpg one, and
                // anything else neither.
                String it3 = (String) obj;
                FormatFragment frag = (FormatFragment) target;
                FormatBinding impl2 = frag.binding;
                NullChecks.checkNotNull(impl2);
                LiveData format = frag.formatLiveData;
                ConstraintLayout cl = (ConstraintLayout) impl2.pngLayout;
                String d = (String) format.getValue();
                cl.setSelected(NullChecks.areEqual(d, "png"));
                FormatBinding binding3 = frag.binding;
                NullChecks.checkNotNull(binding3);
                ConstraintLayout clJpg = (ConstraintLayout) binding3.jpgLayout;
                String d2 = (String) format.getValue();
                clJpg.setSelected(NullChecks.areEqual(d2, "jpg"));
                return unit;
            case 5:
                // Same pattern as case 3, for the privacy confirmation's main view.
                Boolean it4 = (Boolean) obj;
                var impl3 = ((PrivacyConfirmFragment) target).binding;
                NullChecks.checkNotNull(impl3);
                ((ImageView) impl3.mainView).setSelected(it4);
                return unit;
            case 6:
                // The Boolean is not read; it only causes both menu items to refresh their VIP
                // visibility.
                Boolean it5 = (Boolean) obj;
                DocMenuFragment docMenuFragment = (DocMenuFragment) target;
                DocMenuBinding binding4 = docMenuFragment.binding;
                NullChecks.checkNotNull(binding4);
                ((DocMenuItemView) binding4.convertItem).updateVipVisibility();
                DocMenuBinding binding5 = docMenuFragment.binding;
                NullChecks.checkNotNull(binding5);
                ((DocMenuItemView) binding5.menuItem).updateVipVisibility();
                return unit;
            case 7:
                List uriBeans = (List) obj;
                CropFragmentV2 context9 = (CropFragmentV2) target;
                int position = context9.position;
                List uriBeans2;
                // position -1 means every picture: each bean passes through PictureBean.copyOf
                // into a new list. Otherwise only the bean at position goes through copyOf and
                // becomes a one-item list; for example, position 2 of five beans gives a list
                // holding the third bean. A position outside the list throws
                // IndexOutOfBoundsException.
                if (position != -1) {
                    PictureBean bean = PictureBean.copyOf((PictureBean) uriBeans.get(position));
                    uriBeans2 = FileListBuilder.of(bean);
                } else {
                    NullChecks.checkNotNull(uriBeans);
                    List list2 = uriBeans;
                    ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(uriBeans, 10));
                    Iterator it6 = list2.iterator();
                    while (it6.hasNext()) {
                        PictureBean it7 = PictureBean.copyOf((PictureBean) it6.next());
                        arrayList.add(it7);
                    }
                    uriBeans2 = arrayList;
                }
                var binding6 = context9.binding;
                NullChecks.checkNotNull(binding6);
                AdapterAccess.of((RecyclerView) binding6.mainView).setItems(uriBeans2);
                return unit;
            case 8:
                List list3 = (List) obj;
                NullChecks.checkNotNull(list3);
                // Shows the deselect-all text only when the selection is non-empty and as large as
                // docViewModel.files. For example, 3 of 3 selected gives deselect all, while 2 of
                // 3 or none gives select all.
                boolean isEmpty = list3.isEmpty();
                DocFragment docFragment = (DocFragment) target;
                // An empty selection never reads docViewModel, so an unset view model throws only
                // for a non-empty selection.
                if (!isEmpty) {
                    int size = list3.size();
                    FileListViewModel docViewModel = docFragment.docViewModel;
                    if (docViewModel != null) {
                        if (size == docViewModel.files.size()) {
                            DocBinding binding7 = docFragment.binding;
                            NullChecks.checkNotNull(binding7);
                            ((TextView) binding7.infoText).setText(R.string.doc_deselect_all);
                            return unit;
                        }
                    } else {
                        NullChecks.throwUninitializedProperty("docViewModel");
                        throw null;
                    }
                }
                DocBinding binding8 = docFragment.binding;
                NullChecks.checkNotNull(binding8);
                ((TextView) binding8.infoText).setText(R.string.doc_select_all);
                return unit;
            case 9:
                // Status codes: 1 and 3 hide the list and show the status text, which reads
                // no-pictures when the selection is empty and otherwise making for 1 or failed for
                // 3. Code 2 only sets the making text and starts the file load; other values
                // change nothing.
                int it8 = ((Integer) obj).intValue();
                PdfPreviewFragment context10 = (PdfPreviewFragment) target;
                if (it8 != 1) {
                    if (it8 != 2) {
                        if (it8 == 3) {
                            ImportBinding importBinding = context10.binding;
                            NullChecks.checkNotNull(importBinding);
                            ((RecyclerView) importBinding.listView).setVisibility(View.GONE);
                            ImportBinding importBinding2 = context10.binding;
                            NullChecks.checkNotNull(importBinding2);
                            ((TextView) importBinding2.statusView).setVisibility(View.VISIBLE);
                            PdfExportViewModel pdfExportViewModel = context10.pdfCreationViewModel;
                            if (pdfExportViewModel != null) {
                                if (pdfExportViewModel.isEmptySelection()) {
                                    ImportBinding importBinding3 = context10.binding;
                                    NullChecks.checkNotNull(importBinding3);
                                    ((TextView) importBinding3.statusView).setText(R.string.pdf_preview_no_pictures);
                                } else {
                                    ImportBinding importBinding4 = context10.binding;
                                    NullChecks.checkNotNull(importBinding4);
                                    ((TextView) importBinding4.statusView).setText(R.string.pdf_preview_failed);
                                }
                            } else {
                                NullChecks.throwUninitializedProperty("pdfCreationViewModel");
                                throw null;
                            }
                        }
                    } else {
                        ImportBinding importBinding5 = context10.binding;
                        NullChecks.checkNotNull(importBinding5);
                        ((TextView) importBinding5.statusView).setText(R.string.pdf_preview_making);
                        LifecycleOwner viewLifecycleOwner = context10.getViewLifecycleOwner();
                        NullChecks.checkNotNullValue("getViewLifecycleOwner(...)", viewLifecycleOwner);
                        // The loader runs in the view lifecycle's scope, so it is cancelled when
                        // the fragment's view is destroyed.
                        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new PdfFileLoader(context10, null), 3);
                    }
                } else {
                    ImportBinding importBinding6 = context10.binding;
                    NullChecks.checkNotNull(importBinding6);
                    ((RecyclerView) importBinding6.listView).setVisibility(View.GONE);
                    ImportBinding importBinding7 = context10.binding;
                    NullChecks.checkNotNull(importBinding7);
                    ((TextView) importBinding7.statusView).setVisibility(View.VISIBLE);
                    PdfExportViewModel pdfExportViewModel2 = context10.pdfCreationViewModel;
                    if (pdfExportViewModel2 != null) {
                        if (pdfExportViewModel2.isEmptySelection()) {
                            ImportBinding importBinding8 = context10.binding;
                            NullChecks.checkNotNull(importBinding8);
                            ((TextView) importBinding8.statusView).setText(R.string.pdf_preview_no_pictures);
                        } else {
                            ImportBinding importBinding9 = context10.binding;
                            NullChecks.checkNotNull(importBinding9);
                            ((TextView) importBinding9.statusView).setText(R.string.pdf_preview_making);
                        }
                    } else {
                        NullChecks.throwUninitializedProperty("pdfCreationViewModel");
                        throw null;
                    }
                }
                return unit;
            case 10:
                // Each of the three scale views is selected only on an exact float match with 1.0,
                // 0.5 or 0.1; any other value, such as 0.25, selects none.
                float it9 = ((Float) obj).floatValue();
                PdfShareFragment context11 = (PdfShareFragment) target;
                RequestBuilder fragmentBinding = context11.binding;
                NullChecks.checkNotNull(fragmentBinding);
                TextView tvScreen1 = (TextView) fragmentBinding.tvScreen1;
                tvScreen1.setSelected(it9 == 1.0f);
                RequestBuilder fragmentBinding2 = context11.binding;
                NullChecks.checkNotNull(fragmentBinding2);
                TextView tvScreen05 = (TextView) fragmentBinding2.tvScreen05;
                tvScreen05.setSelected(it9 == 0.5f);
                RequestBuilder fragmentBinding3 = context11.binding;
                NullChecks.checkNotNull(fragmentBinding3);
                TextView tvScreen01 = (TextView) fragmentBinding3.tvScreen01;
                tvScreen01.setSelected(it9 == 0.1f);
                return unit;
            case 11:
                List it10 = (List) obj;
                PictureListFragment context12 = (PictureListFragment) target;
                DocMenuBinding binding9 = context12.getBinding();
                NullChecks.checkNotNull(binding9);
                RecyclerView pictureList = (RecyclerView) binding9.recyclerView;
                NullChecks.checkNotNullValue("pictureList", pictureList);
                AdapterAccess.of(pictureList).setItems(it10);
                // updatePage gets the first visible position and the new item count after the
                // adapter already holds the new items.
                context12.updatePage(context12.getFirstVisiblePosition(), it10.size());
                return unit;
            case 12:
                Boolean it11 = (Boolean) obj;
                // Checked before unboxing, so a null value fails in the null check rather than on
                // unboxing.
                NullChecks.checkNotNull(it11);
                ((DocEditorView) target).setVIP(it11.booleanValue());
                return unit;
            case 13:
                Throwable th = (Throwable) obj;
                // The loading dialog is dismissed whether or not an error occurred; only an error
                // shows the status view. A load cancelled with the view has no view to show it in.
                LoadingDialog.postDismiss();
                if (th != null && !(th instanceof java.util.concurrent.CancellationException)) {
                    ImportBinding importBinding10 = ((UriListFragment) target).binding;
                    NullChecks.checkNotNull(importBinding10);
                    ((LinearLayout) importBinding10.statusView).setVisibility(View.VISIBLE);
                    return unit;
                }
                return unit;
            case 14:
                // Prunes date sets down to today. For every set-valued entry, a set that holds
                // today's formatted date is replaced by an unmodifiable set of just that date and
                // counted, and any other set's key is removed. For example, with three sets where
                // two contain today, two keys keep only today, one is removed, and KEY gets 2.
                KeyedSetMap keyedSetMap = (KeyedSetMap) obj;
                DateKeyProvider dateKeyProvider = (DateKeyProvider) target;
                dateKeyProvider.getClass();
                long count = 0;
                Iterator it12 = keyedSetMap.asMap().entrySet().iterator();
                while (it12.hasNext()) {
                    Map.Entry entrySet = (Map.Entry) it12.next();
                    // Entries whose value is not a Set, such as the Long count stored under KEY,
                    // are skipped here.
                    if (entrySet.getValue() instanceof Set) {
                        MapKey mapKey = (MapKey) entrySet.getKey();
                        Set set = (Set) entrySet.getValue();
                        // formatDate turns the current time into the date string each set is
                        // checked against.
                        long currentTimeMillis = System.currentTimeMillis();
                        String todayDate = dateKeyProvider.formatDate(currentTimeMillis);
                        if (set.contains(todayDate)) {
                            Object[] elements = {todayDate};
                            HashSet hashSet = new HashSet(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (hashSet.add(element)) {
                                keyedSetMap.put(mapKey, Collections.unmodifiableSet(hashSet));
                                count++;
                            } else {
                                throw new IllegalArgumentException(PathUtil.appendObject("duplicate element: ", element));
                            }
                        } else {
                            keyedSetMap.remove(mapKey);
                        }
                    }
                }
                MapKey mapKey2 = DateKeyProvider.KEY;
                // A zero count removes KEY instead of storing 0, so KEY is present only when at
                // least one set was kept.
                if (count == 0) {
                    keyedSetMap.remove(mapKey2);
                    return null;
                }
                keyedSetMap.put(mapKey2, count);
                return null;
            case 15:
                // Builds "name: elementName" for index i from names[i] and the name of
                // elementAt(i); an index outside names throws ArrayIndexOutOfBoundsException.
                return String.valueOf(((LabelTable) target).names[((Integer) obj).intValue()]) + ": " + ((LabelTable) target).elementAt(((Integer) obj).intValue()).getName();
            // Any caseId outside 0 to 15 lands here. The exception is logged, and a fresh
            // SessionState built from the provider's generator output with two null fields is
            // returned.
            default:
                SessionStoreException it13 = (SessionStoreException) obj;
                NullChecks.checkNotNullParameter("ex", it13);
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", it13);
                return new SessionState(((SessionStateProvider) target).generator.generate(null), null, null);
        }
    }
}
