/*
 * Callback functions for the second picture list screen, where actionId picks the role. Id 0
 * configures the list adapter, id 1 handles a tap on a picture, id 2 updates an item from change
 * payloads, and any other id starts a refresh task on tap. The setup branch wires the others
 * together: it stores a new instance with id 2 as the adapter's d and a PictureListBinder as c,
 * next to a drag helper. A tap either toggles selection or opens the single crop screen, depending
 * on busyLiveData, and a toggle notifies the item with a payload so the id 2 branch refreshes the
 * check mark and the selected count. All branches read fragment.ocrViewModel at call time and
 * throw if it was never assigned.
 */
package app.crop;

import com.velritec.pdf.R;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContext;
import app.handlers.ItemMoveCallback;
import app.handlers.LayoutIdProvider;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import app.pdf.PictureViewModel;
import app.ui.binding.CoverLayoutBinding;
import app.ui.binding.ScanItemBinding;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PictureListCallbacks implements Function2 {
    public final int actionId;
    public final PictureListFragmentV2 fragment;

    public PictureListCallbacks(PictureListFragmentV2 fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int action = this.actionId;
        PictureListFragmentV2 fragment = this.fragment;
        switch (action) {
            case 0:
                H2.f_2 adapter = (H2.f_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Each item type is registered in exactly one of the two adapter maps, chosen by
                // whether its Class is an interface; String is a final class, so it always goes
                // into classTypes with LayoutIdProvider(2, 13).
                boolean isInterface = Modifier.isInterface(PictureBean.class.getModifiers());
                Map classTypes = adapter.g;
                Map interfaceTypes = adapter.h;
                if (isInterface) {
                    interfaceTypes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PictureBean.class), new LayoutIdProvider(2, 10));
                } else {
                    classTypes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PictureBean.class), new LayoutIdProvider(2, 11));
                }
                if (Modifier.isInterface(String.class.getModifiers())) {
                    interfaceTypes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), new LayoutIdProvider(2, 12));
                } else {
                    classTypes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), new LayoutIdProvider(2, 13));
                }
                adapter.h(new androidx.recyclerview.widget.ItemTouchHelper(new ItemMoveCallback(1, fragment)));
                // Both callbacks stored here capture the same fragment, so they act on its
                // ocrViewModel and binding as they are at the time they run.
                adapter.d = new PictureListCallbacks(fragment, 2);
                adapter.c = new PictureListBinder(fragment, 3);
                return Unit.INSTANCE;
            case 1:
                H2.d_2 holder = (H2.d_2) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                PictureViewModel pictureViewModel = fragment.ocrViewModel;
                if (pictureViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                List list = pictureViewModel.pictures;
                // a picture that is still being processed blocks opening and selecting
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((PictureBean) it.next()).isProcessing()) {
                            // Any previous toast is cancelled first, so repeated taps replace the
                            // message instead of stacking several.
                            Toast toast = ToastHolder.lastToast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            // Toast.makeText needs a looper thread. On the main thread the toast
                            // is shown directly and recorded in ToastHolder.lastToast; from any
                            // other thread a ToastRunnable with the same string is posted to the
                            // main looper.
                            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                                Toast toastMakeText = Toast.makeText(AppContext.context, R.string.scan_picture_processing, Toast.LENGTH_SHORT);
                                toastMakeText.show();
                                ToastHolder.lastToast = toastMakeText;
                                return Unit.INSTANCE;
                            }
                            new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.scan_picture_processing));
                            return Unit.INSTANCE;
                        }
                    }
                }
                PictureViewModel pictureViewModel2 = fragment.ocrViewModel;
                if (pictureViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                // Only when busyLiveData holds Boolean.TRUE does a tap toggle the picture's
                // selected flag; null or FALSE makes it open the single crop screen.
                if (Intrinsics.areEqual(pictureViewModel2.busyLiveData.d(), Boolean.TRUE)) {
                    PictureBean pictureBean = (PictureBean) holder.a();
                    pictureBean.setSelected(!pictureBean.isSelected());
                    // The non-null payload makes RecyclerView rebind with a non-empty payload
                    // list, which the id 2 branch requires before it does any work.
                    holder.b.notifyItemChanged(holder.getLayoutPosition(), 0);
                } else {
                    Bundle bundle = new Bundle();
                    // The crop screen gets the holder's layout position under "position", so it
                    // indexes the same order shown in the list.
                    bundle.putInt("position", holder.getLayoutPosition());
                    NavController navController = fragment.navController;
                    if (navController != null) {
                        navController.navigate(R.id.action_to_single_crop, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                H2.d_2 holder2 = (H2.d_2) obj;
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(holder2, "$this$onPayload");
                Intrinsics.checkNotNullParameter(list2, "payloads");
                // With no payloads this branch does nothing at all, including leaving the count
                // label untouched.
                if (!list2.isEmpty()) {
                    A1.a_2 cachedBinding = holder2.d;
                    ScanItemBinding scanItemBinding;
                    if (cachedBinding == null) {
                        // binds the item view once and caches the binding on the holder
                        try {
                            Object bound = ScanItemBinding.class.getMethod("bind", View.class).invoke(null, holder2.itemView);
                            scanItemBinding = (ScanItemBinding) (!(bound instanceof ScanItemBinding) ? null : bound);
                            holder2.d = scanItemBinding;
                        } catch (InvocationTargetException e) {
                            // When bind itself throws, the binding stays null and nothing is
                            // cached, so the next payload tries again; other reflective failures
                            // are rethrown unchanged.
                            scanItemBinding = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        // A cached binding of another type counts as absent, and the check mark
                        // update is skipped rather than failing a cast.
                        scanItemBinding = (ScanItemBinding) (!(cachedBinding instanceof ScanItemBinding) ? null : cachedBinding);
                    }
                    if (scanItemBinding != null) {
                        PictureBean pictureBean2 = (PictureBean) holder2.a();
                        PictureViewModel pictureViewModel3 = fragment.ocrViewModel;
                        if (pictureViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                            throw null;
                        }
                        // Visibility follows busyLiveData while the selected state follows the
                        // picture, so hiding the mark does not clear the picture's flag.
                        boolean selecting = Intrinsics.areEqual(pictureViewModel3.busyLiveData.d(), Boolean.TRUE);
                        ImageView imageView = scanItemBinding.rightImageView;
                        if (selecting) {
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                        imageView.setSelected(pictureBean2.isSelected());
                    }
                    PictureViewModel pictureViewModel4 = fragment.ocrViewModel;
                    if (pictureViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                        throw null;
                    }
                    // The count covers the whole picture list, not just this item, and is
                    // refreshed even when no binding was found: five pictures with two selected
                    // format the label from "2".
                    List pictures = pictureViewModel4.pictures;
                    ArrayList selectedPictures = new ArrayList();
                    for (Object picture : pictures) {
                        if (((PictureBean) picture).isSelected()) {
                            selectedPictures.add(picture);
                        }
                    }
                    String string = fragment.getString(R.string.scan_selected_count, String.valueOf(selectedPictures.size()));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CoverLayoutBinding coverLayoutBinding = fragment.binding;
                    Intrinsics.checkNotNull(coverLayoutBinding);
                    ((TextView) coverLayoutBinding.selectedCountView).setText(string);
                }
                return Unit.INSTANCE;
            default:
                H2.d_2 holder3 = (H2.d_2) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(holder3, "$this$onClick");
                // The tapped position is discarded; the refresh task, bound to this fragment, is
                // handed to Z7.v_2.i with a value from the view lifecycle owner.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new PictureListRefresher(fragment, null), 3);
                return Unit.INSTANCE;
        }
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object escapes as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e) and end
        // the branch.
        throw (T) thrown;
    }
}
