/*
 * Callback functions that mirror camera view-model state onto the fragment's view binding, with
 * actionId choosing which state is handled. Id 0 takes an Integer mode and selects one of two
 * labels. Id 1 takes the picture list and switches between the thumbnail group and the gallery
 * icon, and any other id takes a Boolean smart flag and selects one of two option buttons. Each
 * branch rereads fragment.binding and fails its null check if the view is gone, so instances must
 * only be invoked while the fragment's view exists. Every branch returns Unit.INSTANCE as
 * Function1 requires.
 */
package app.crop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.FragmentCameraBinding;
import app.ui.binding.ItemCameraOptionBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.CameraFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraStateObserver implements Function1 {
    public final int actionId;
    public final CameraFragment fragment;

    public CameraStateObserver(CameraFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.actionId;
        CameraFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Integer num = (Integer) obj;
                FragmentCameraBinding fragmentCameraBinding = fragment.binding;
                Intrinsics.checkNotNull(fragmentCameraBinding);
                // secondSelected starts true and is cleared unless num is 1. For num 1, tvAction
                // is deselected and tvBatch selected; null or any value other than 0 or 1 leaves
                // both deselected.
                boolean secondSelected = true;
                ((TextView) fragmentCameraBinding.tvAction).setSelected(num != null && num.intValue() == 0);
                FragmentCameraBinding fragmentCameraBinding2 = fragment.binding;
                Intrinsics.checkNotNull(fragmentCameraBinding2);
                if (num == null || num.intValue() != 1) {
                    secondSelected = false;
                }
                ((TextView) fragmentCameraBinding2.tvBatch).setSelected(secondSelected);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                // An empty list hides group and shows ivGallery, and any picture flips both, so
                // exactly one of the two is visible after each update.
                if (list.isEmpty()) {
                    FragmentCameraBinding fragmentCameraBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentCameraBinding3);
                    ((Group) fragmentCameraBinding3.group).setVisibility(View.GONE);
                    FragmentCameraBinding fragmentCameraBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentCameraBinding4);
                    ((ImageView) fragmentCameraBinding4.ivGallery).setVisibility(View.VISIBLE);
                } else {
                    FragmentCameraBinding fragmentCameraBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentCameraBinding5);
                    ((Group) fragmentCameraBinding5.group).setVisibility(View.VISIBLE);
                    FragmentCameraBinding fragmentCameraBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentCameraBinding6);
                    ((ImageView) fragmentCameraBinding6.ivGallery).setVisibility(View.GONE);
                }
                FragmentCameraBinding fragmentCameraBinding7 = fragment.binding;
                Intrinsics.checkNotNull(fragmentCameraBinding7);
                // The label shows the raw size; three pictures give "3".
                String count = String.valueOf(list.size());
                ((TextView) fragmentCameraBinding7.tvInfo).setText(count);
                PictureBean pictureBean = (PictureBean) D7.k_2.S(list);
                // When D7.k_2.S gives null, no Glide request is made and ivFlash keeps whatever it
                // showed before.
                if (pictureBean != null) {
                    RequestBuilder requestBuilder = Glide.with(fragment).load(pictureBean.getUri());
                    FragmentCameraBinding fragmentCameraBinding8 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentCameraBinding8);
                    requestBuilder.into((ImageView) fragmentCameraBinding8.ivFlash);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                FragmentCameraBinding fragmentCameraBinding9 = fragment.binding;
                Intrinsics.checkNotNull(fragmentCameraBinding9);
                ((ItemCameraOptionBinding) fragmentCameraBinding9.optionBar).manualOption.setSelected(!bool.booleanValue());
                FragmentCameraBinding fragmentCameraBinding10 = fragment.binding;
                Intrinsics.checkNotNull(fragmentCameraBinding10);
                ((ItemCameraOptionBinding) fragmentCameraBinding10.optionBar).smartOption.setSelected(bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
