/*
 * Shows one article. onCreate reads title and content from the arguments; onCreateView inflates
 * the layout, checks each required child view and keeps some of them in a LayoutBinding;
 * onViewCreated fills in the text and wires the back button. The binding only exists between
 * onCreateView and onDestroyView, so onViewCreated relies on onCreateView having returned
 * normally.
 */
package app.ui;

import com.velritec.pdf.R;
import app.base.BasePageFragment;
import app.oss.LayoutBinding;
import views.ViewFinder;
import app.worker.ViewClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleFragment extends BasePageFragment {

	/**
	 * Set by onCreateView and reset to null by onDestroyView.
	 */
	public LayoutBinding binding;

	public String title = "";

	public String content = "";

	@Override
	public final void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// With no arguments, or a missing key, the fields keep or fall back to empty strings.
		Bundle args = getArguments();
		if ( args != null ) {
			title = args.getString( "title", "" );
			content = args.getString( "content", "" );
		}
	}

	@Override
	public final @Nullable View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
		View view = inflater.inflate( R.layout.fragment_article, container, false );
		// missingId always holds the ID being looked up next, so the first failed lookup is the
		// one named in the exception below.
		int missingId = R.id.article_bar;
		if ( ( LinearLayout ) ViewFinder.find( view, R.id.article_bar ) != null ) {
			missingId = R.id.iv_back;
			ImageView backView = ( ImageView ) ViewFinder.find( view, R.id.iv_back );
			if ( backView != null ) {
				missingId = R.id.tv_article_content;
				TextView contentView = ( TextView ) ViewFinder.find( view, R.id.tv_article_content );
				if ( contentView != null ) {
					missingId = R.id.iv_article_icon1;
					// The two icons and the label are only checked for presence; they are not kept
					// in the binding.
					if ( ( ImageView ) ViewFinder.find( view, R.id.iv_article_icon1 ) != null ) {
						missingId = R.id.iv_article_icon2;
						if ( ( ImageView ) ViewFinder.find( view, R.id.iv_article_icon2 ) != null ) {
							missingId = R.id.tv_article_label;
							if ( ( TextView ) ViewFinder.find( view, R.id.tv_article_label ) != null ) {
								missingId = R.id.tv_article_title;
								TextView titleView = ( TextView ) ViewFinder.find( view, R.id.tv_article_title );
								if ( titleView != null ) {
									// The inflated root must be a LinearLayout, otherwise this
									// cast throws ClassCastException.
									LinearLayout root = ( LinearLayout ) view;
									// onViewCreated later reads the title view through detailView
									// and the content view through textView of this binding.
									binding = new LayoutBinding( root, backView, contentView, titleView, 9 );
									return root;
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the resource name makes the message point at
		// the missing view.
		String resourceName = view.getResources().getResourceName( missingId );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the view references so they are not held after the view is gone.
		binding = null;
	}

	/**
	 * Title and content set in onCreate go into the views; the back button gets a ViewClickHandler
	 * that receives this fragment.
	 */
	@Override
	public final void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
		( ( TextView ) binding.detailView ).setText( title );
		( ( TextView ) binding.textView ).setText( content );
		( ( ImageView ) binding.backView ).setOnClickListener( new ViewClickHandler( 18, this ) );
	}
}
