package app.dialog2;

import com.velritec.pdf.R;
import T6.FileChooserHandler;

import g6.FrameAnimator;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom-anchored, non-cancelable dialog with a two-frame image animation. The animation shows the
 * first frame for 1000 ms and the second for 3000 ms.
 */
public class AnimatedDialog extends DialogFragment {

    public static AnimatedDialog instance;
    public View rootView;
    public FileChooserHandler presenter;


    public FrameAnimator animator;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, android.R.style.Theme_Material_Dialog);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View createView = layoutInflater.inflate(R.layout.dialog_animated, null);
        this.rootView = createView;
        createView.findViewById(R.id.iv_animation).setOnClickListener(new AnimatedClickListener(this,0));
        createView.findViewById(R.id.btn_animated_action).setOnClickListener(new AnimatedClickListener(this,1));
        createView.findViewById(R.id.iv_close).setOnClickListener(new AnimatedClickListener(this,2));
        FrameAnimator animator = new FrameAnimator();
        animator.index = 0;
        this.animator = animator;
        // durations and frames are paired by index, so both lists must keep the same length.
        List<Integer> durations = Arrays.asList(new Integer[]{1000, 3000});
        List<Integer> frames = Arrays.asList(new Integer[]{R.drawable.starta_anim_frame1, R.drawable.starta_anim_frame2});
        FrameAnimator frameAnimator = this.animator;
        frameAnimator.imageView = (ImageView) this.rootView.findViewById(R.id.iv_animation);
        frameAnimator.durations = durations;
        frameAnimator.frames = frames;
        // Registering the animator as a lifecycle observer lets it follow the fragment's lifecycle
        // rather than running unattended.
        getLifecycle().addObserver(frameAnimator);
        frameAnimator.start();
        return this.rootView;


    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dialog_scrim)));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
    }


}
