/*
 * Keeps the pictures to convert and publishes the list again through picturesLiveData after each
 * change, next to count, smart-mode, progress and busy values. The constructor sets up all live
 * data, derives pictureMapping from the picture list and creates eventChannel before it starts
 * PictureLoadContinuation in the view model's coroutine scope. addPictures appends, setPictures
 * replaces and notifyPicturesChanged only publishes again. resolvePictures runs the body of
 * ResolvePicturesContinuation on the calling thread to get one uri per picture.
 */
package app.pdf;

import Z7.C_2;
import Z7.e0_2;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.I_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.b0_2;

import app.ads.PictureMapper;
import prefs.PrefsHelper;
import com.velritec.pdf.data.bean.PictureBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PictureViewModel extends b0_2 {
    public int pendingCount;
    public final int maxPictures;
    public ArrayList<PictureBean> pictures;
    public final I_2 picturesLiveData;
    public final I_2 countLiveData;
    public final I_2 smartModeLiveData;
    public final I_2 progressLiveData;
    public final I_2 busyLiveData;
    public final PictureMapper pictureMapping;
    public final b8.c_2 eventChannel;

    public PictureViewModel() {
        maxPictures = 100;
        ArrayList list = pictures = new ArrayList<>();
        picturesLiveData = new I_2(list);
        countLiveData = new I_2(Integer.valueOf(0));
        smartModeLiveData = new I_2(Boolean.valueOf(isSmartModeEnabled()));
        progressLiveData = new I_2(Integer.valueOf(0));
        busyLiveData = new I_2(Boolean.FALSE);
        pictureMapping = U_2.g(picturesLiveData, new PictureListMapper(0));
        eventChannel = com.bumptech.glide.d_2.a(0, null, 7);
        // Look up the coroutine scope stored on this view model, creating it on first use
        Y0.a_2 scope;
        // The lock keeps two threads from each creating and storing a scope for the same view
        // model.
        synchronized (U_2.d) {
            scope = (Y0.a_2) c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                G7.i context;
                try {
                    g8.e_2 mainDispatcher = C_2.a;
                    context = e8.n_2.a.n0;
                } catch (IllegalStateException e1) {
                    // If the main dispatcher's context cannot be obtained, the scope falls back to
                    // G7.j_2.X as its context.
                    context = G7.j_2.X;
                }
                scope = new Y0.a_2(context.j(new e0_2()));
                a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        // This is started last, so every field is assigned before PictureLoadContinuation receives
        // this view model.
        Z7.v_2.i(scope, null, new PictureLoadContinuation(this, null), 3);
    }

    // Reads the smart mode setting, storing it as enabled the first time
    public static boolean isSmartModeEnabled() {
        // Once the key exists, its stored value wins, even when it is false; only a missing key
        // leads to writing true.
        if (PrefsHelper.contains("isSmart")) {
            return PrefsHelper.getPreferences().getBoolean("isSmart", false);
        }
        SharedPreferences.Editor editor = PrefsHelper.edit();
        editor.putBoolean("isSmart", true);
        // commit writes synchronously, so the stored true is in place before this method returns.
        editor.commit();
        return true;
    }

    public final void addPictures(boolean smartMode, Uri... uris) {
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(uris);
        // The list is a collection, so its own size sets the capacity and the 10 is not used.
        ArrayList beanList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Uri uri : (ArrayList<Uri>) list) {
            beanList.add(new PictureBean(uri, smartMode, 0, false, null, null, false, null, null, 15));
        }
        PictureBean[] beans = (PictureBean[]) beanList.toArray(new PictureBean[0]);
        PictureBean[] added = Arrays.copyOf(beans, beans.length);
        // With no uris, pictures is left as it is and nothing is published.
        if (added.length == 0) {
            return;
        }
        kotlin.collections.CollectionsKt.addAll(pictures, added);
        picturesLiveData.k(pictures);
    }

    /** The pictures waiting for their smart image, in the order they were sent. */
    public final kotlinx.coroutines.channels.Channel<PictureBean> getEvents() {
        return (kotlinx.coroutines.channels.Channel) eventChannel;
    }

    /** Publishes the picture list again after a picture in it changed. */
    public final void notifyPicturesChanged(Object unused) {
        picturesLiveData.k(pictures);
    }

    /** One uri per picture, a rotated copy saved where the picture is turned. */
    public final ArrayList<Uri> resolvePictures() {
        return (ArrayList<Uri>) new ResolvePicturesContinuation(this, null).m(kotlin.Unit.INSTANCE);
    }

    public final void setPictures(List list) {
        // A null or empty list keeps the current pictures, but the list is published either way.
        if (list != null && !list.isEmpty()) {
            pictures = D7.k_2.W(list);
        }
        picturesLiveData.k(pictures);
    }
}
