/*
 * Loading dialog with no title that the user cannot cancel. The static show method creates and
 * displays one only while instanceRef is null, checking under lock so concurrent callers cannot
 * both create one. The reference is weak, so it does not by itself keep the dialog alive.
 */
package app.ui;

import com.velritec.pdf.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import app.base.BaseDialogFragment;
import H4.ActivityUtil;

public class LoadingDialog extends BaseDialogFragment {

	/**
	 * Guarded by lock; a non-null value stops show from creating another dialog.
	 */
	public static WeakReference instanceRef;

	public static final Object lock = new Object();

	/**
	 * Returns without showing anything if a dialog is already recorded or ActivityUtil.isInvalid
	 * reports the activity as unusable.
	 */
	public static void show( @NonNull FragmentActivity fm ) {
		synchronized ( lock ) {
			if ( instanceRef == null ) {
				if ( ActivityUtil.isInvalid( fm ) ) {
					return;
				}
				BaseDialogFragment dialog = new LoadingDialog();
				instanceRef = new WeakReference( dialog );
				dialog.display( fm );
			}
		}
	}

	@Override
	public final String getFragmentTag() {
		return "LoadingDialog";
	}

	@Override
	public final void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setStyle( STYLE_NO_TITLE, R.style.Theme_App_LoadingDialog );
		// With cancelable off, back presses and outside touches do not dismiss it.
		setCancelable( false );
	}

	@Nullable
	@Override
	public final View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
		// Inflating with a null parent means the layout root's own layout parameters are not
		// applied.
		return inflater.inflate( R.layout.dialog_loading, null );
	}
}
