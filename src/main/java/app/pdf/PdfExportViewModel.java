package app.pdf;

import android.os.Looper;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.List;

/** State of the picture-to-PDF screens: selected pictures, cover template, page layout and export. */
public final class PdfExportViewModel extends ViewModel {

    /** One observable setting of the screen. */
    public static final class Value<T> {

        private final I_2 liveData;

        public Value(T initial) {
            this.liveData = new I_2(initial);
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            return (T) liveData.d();
        }

        /** Sets the value now on the main thread, else posts it there. */
        public void setValue(T value) {
            // On the main thread the value is visible to the next read; from other threads it
            // arrives later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.k(value);
            } else {
                liveData.j(value);
            }
        }

        /** Posts the value to the main thread. */
        public void postValue(T value) {
            // Posted even when called on the main thread, so the value is not visible right away.
            liveData.j(value);
        }

        /**
         * Alias of getValue.
         */
        public T d0() {
            return getValue();
        }

        /**
         * Alias of setValue, with the same thread rule.
         */
        public void j0(T value) {
            setValue(value);
        }

        public I_2 getLiveData() {
            return liveData;
        }

        /**
         * Returns the same object as getLiveData.
         */
        public I_2 asLiveData() {
            return liveData;
        }
    }

    /** 0 while the PDF still has to be made; set again to 0 whenever an input changes. */
    public final Value<Number> exportStatus = new Value<>(0);

    /** Cover template, 1 to 9. */
    public final Value<Integer> templateType = new Value<>(1);

    /**
     * 1 to 5 as listed in PdfExporter; any other value gives one picture per page.
     */
    public final Value<Integer> layoutMode = new Value<>(1);

    /**
     * 0 A4, 1 Letter, 2 A5; other values fall back to A4.
     */
    public final Value<Integer> pageSizeMode = new Value<>(0);

    /**
     * Anything but false, null included, keeps pages upright; false swaps width and height.
     */
    public final Value<Boolean> autoPageSize = new Value<>(true);

    /**
     * Any Number is accepted; PdfExporter clamps it to 0.1..1, treating null as 1.
     */
    public final Value<Number> imageScale = new Value<>(1.0f);

    /** The cover grid follows the template and the page size choice. */
    public final Value<Integer> coverState = templateType;

    /**
     * coverState and layoutState are the same objects as templateType and autoPageSize, so setting
     * one also sets its alias.
     */
    public final Value<Boolean> layoutState = autoPageSize;

    /** The picked pictures, a list of Uri. */
    public final I_2 selectedImages = new I_2();

    /** The picture shown in the preview. */
    public final G_2 selectedUri = new I_2();

    public File outputFile;

    /**
     * An empty name makes the exporter use the current time in milliseconds.
     */
    public String fileName = "";

    /**
     * A null title, subtitle or footer draws nothing.
     */
    public String titleText;

    public String subtitleText;

    public String footerText;

    public boolean isEmptySelection() {
        // No list yet counts as empty.
        List<?> list = (List<?>) selectedImages.d();
        return list == null || list.isEmpty();
    }
}
