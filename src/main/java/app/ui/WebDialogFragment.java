/*
 * Shows a web page with a back button and an optional title. onCreate reads title and url from the
 * arguments, onCreateView inflates the layout and binds the back button, title view and WebView
 * after checking that each exists, and onViewCreated sets up the WebView and loads the url. The
 * binding is set in onCreateView and cleared in onDestroyView.
 */
package app.ui;

import com.velritec.pdf.R;
import app.base.BaseFragment;
import logging.AppLog;
import app.oss.LayoutBinding;
import app.util.AppUtils;
import app.util.MiscUtils;
import views.ViewFinder;
import app.worker.ViewClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebDialogFragment extends BaseFragment {

	public LayoutBinding binding;

	public String title = "";

	public String url = "";

	@Override
	public final void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Without arguments both title and url stay empty strings.
		if ( getArguments() != null ) {
			title = getArguments().getString( "title", "" );
			url = getArguments().getString( "url", "" );
		}
	}

	@Override
	public final @Nullable View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
		View view = inflater.inflate( R.layout.fragment_web, container, false );
		// missingId tracks the ID being looked up, so a failed lookup reports that view's name.
		int missingId = R.id.iv_back;
		ImageView backView = ( ImageView ) ViewFinder.find( view, R.id.iv_back );
		if ( backView != null ) {
			missingId = R.id.tv_page_title;
			TextView titleView = ( TextView ) ViewFinder.find( view, R.id.tv_page_title );
			if ( titleView != null ) {
				missingId = R.id.web_view;
				WebView webView = ( WebView ) ViewFinder.find( view, R.id.web_view );
				if ( webView != null ) {
					// The layout root must be a LinearLayout or this cast throws
					// ClassCastException.
					LinearLayout root = ( LinearLayout ) view;
					// onViewCreated reads textView as the title view and detailView as the
					// WebView.
					binding = new LayoutBinding( root, backView, titleView, webView, 8 );
					return root;
				}
			}
		}
		String resourceName = view.getResources().getResourceName( missingId );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the view references, including the WebView, once the view is destroyed.
		binding = null;
	}

	/**
	 * JavaScript, DOM storage and plain WebViewClient and WebChromeClient are all set before
	 * loadUrl, so the first load already uses them; the default WebViewClient keeps link
	 * navigation inside this WebView.
	 */
	@Override
	public final void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );
		// If AppUtils.isNullOrEmpty says so, the title view is set to GONE and takes no space;
		// otherwise it is shown with the title.
		if ( AppUtils.isNullOrEmpty( title ) ) {
			( ( TextView ) binding.textView ).setVisibility( View.GONE );
		}
		else {
			( ( TextView ) binding.textView ).setVisibility( View.VISIBLE );
			( ( TextView ) binding.textView ).setText( title );
		}
		( ( ImageView ) binding.backView ).setOnClickListener( new ViewClickHandler( 17, this ) );
		( ( WebView ) binding.detailView ).getSettings().setJavaScriptEnabled( true );
		( ( WebView ) binding.detailView ).getSettings().setDomStorageEnabled( true );
		( ( WebView ) binding.detailView ).setWebViewClient( new WebViewClient() );
		( ( WebView ) binding.detailView ).setWebChromeClient( new WebChromeClient() );
		( ( WebView ) binding.detailView ).loadUrl( url );
		// WebView.setWebContentsDebuggingEnabled is static, so turning it on here affects every
		// WebView in the process.
		if ( AppLog.isDebug() ) {
			WebView.setWebContentsDebuggingEnabled( true );
		}
		// Runs last, on the WebView already configured and loading.
		MiscUtils.disableSavePassword( ( WebView ) binding.detailView );
	}
}
