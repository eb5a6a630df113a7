/*
 * Shows a document list with an import section and pull-to-refresh, backed by a FileListViewModel
 * shared through the host activity. onAttach takes the host as both ActivityHost and DocMenuHost,
 * onCreate reads the position argument, and onCreateView inflates the layout, builds the binding
 * and fetches the view model. onViewCreated then needs both the binding and the view model: it
 * attaches click handlers, the three import entries and the refresh listener, and observes three
 * LiveData streams. onDestroyView drops the binding, so it is non-null only between onCreateView
 * and onDestroyView.
 */
package app.crop;

import com.velritec.pdf.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.G_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.BindingOrTaskQuery;

import views.ViewFinder;
import app.flow.FileListBuilder;
import app.bradaro.FuncFlows;
import host.ActivityHost;
import host.DocMenuHost;
import format.FormatBinding;
import app.pdf.FileListViewModel;
import app.recycler.AdapterAccess;
import app.handlers.DelegatingObserver;
import app.worker.ConfirmCallback;

public final class DocListFragment extends Fragment {
   public ActivityHost listener;
   public DocMenuHost actions;
   public int position;
   public FileListViewModel docViewModel;
   public BindingOrTaskQuery binding;

   @Override
   public void onAttach(Context context) {
      Q7.i.e("context", context);
      super.onAttach(context);
      // The host context must implement both interfaces; otherwise these casts throw
      // ClassCastException when the fragment attaches.
      this.listener = (ActivityHost)context;
      this.actions = (DocMenuHost)context;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Bundle.getInt returns 0 for a missing key, and position also stays 0 when there are no
         // arguments at all.
         this.position = arguments.getInt("position");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Q7.i.e("inflater", inflater);
      View view = inflater.inflate(R.layout.fragment_doc_list, group, false);
      // missingId is advanced before each lookup so the exception below names the first view not
      // found, e.g. import_section when doc_list exists but import_section does not.
      int missingId = R.id.doc_list;
      RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, R.id.doc_list);
      if (recyclerView != null) {
         missingId = R.id.import_section;
         View formatView = ViewFinder.findView(view, R.id.import_section);
         if (formatView != null) {
            FormatBinding format = FormatBinding.bind(formatView);
            missingId = R.id.doc_refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewFinder.findView(view, R.id.doc_refresh);
            if (refreshLayout != null) {
               this.binding = new BindingOrTaskQuery((FrameLayout)view, recyclerView, format, refreshLayout, 2);
               FragmentActivity activity = this.requireActivity();
               Q7.i.d("requireActivity(...)", activity);
               // Scoped to the activity, so fragments of the same activity asking for
               // FileListViewModel get the same instance.
               this.docViewModel = (FileListViewModel)(new ViewModelProvider(activity)).get(FileListViewModel.class);
               BindingOrTaskQuery root = this.binding;
               Q7.i.b(root);
               return (FrameLayout)root.Y;
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Releases the view references held by the binding; code that runs after this and reads
      // binding gets null.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Q7.i.e("view", view);
      BindingOrTaskQuery current = this.binding;
      Q7.i.b(current);
      RecyclerView recyclerView = (RecyclerView)current.Z;
      AdapterAccess.setSpacing(recyclerView, 15);
      // The int passed to DocActionHandler selects its behavior: 0 for the list's item listener, 1
      // for clicks on itemDocRoot, 2 for clicks on more_tools.
      AdapterAccess.setItemListener(recyclerView, new DocActionHandler(this, 0));
      current = this.binding;
      Q7.i.b(current);
      AdapterAccess.clickBinder((RecyclerView)current.Z).bindClicks(new int[]{R.id.itemDocRoot}, new DocActionHandler(this, 1));
      current = this.binding;
      Q7.i.b(current);
      AdapterAccess.clickBinder((RecyclerView)current.Z).bindClicks(new int[]{R.id.more_tools}, new DocActionHandler(this, 2));
      current = this.binding;
      Q7.i.b(current);
      // Each entry in the import section is bound to its own flow constant, with
      // MainActivityLambda labels 0, 1 and 2 matching document, album and camera scan.
      FileListBuilder.bindFlow((LinearLayout)((FormatBinding)current.m0).documentLayout, FuncFlows.SELECT_DOCUMENT, new MainActivityLambda(this, null, 0));
      current = this.binding;
      Q7.i.b(current);
      FileListBuilder.bindFlow((LinearLayout)((FormatBinding)current.m0).albumLayout, FuncFlows.SELECT_ALBUM, new MainActivityLambda(this, null, 1));
      current = this.binding;
      Q7.i.b(current);
      FileListBuilder.bindFlow((LinearLayout)((FormatBinding)current.m0).toolLayout, FuncFlows.CAMERA_SCAN, new MainActivityLambda(this, null, 2));
      current = this.binding;
      Q7.i.b(current);
      ConfirmCallback refreshListener = new ConfirmCallback(7, this);
      ((SwipeRefreshLayout)current.n0).setOnRefreshListener(refreshListener);
      FileListViewModel viewModel = this.docViewModel;
      if (viewModel != null) {
         G_2 files = viewModel.filesLiveData;
         // Observers use the view lifecycle owner, so they are tied to the current view rather
         // than the whole fragment and are not left attached to a destroyed view.
         LifecycleOwner owner = this.getViewLifecycleOwner();
         DocListBinder binder = new DocListBinder(this, 0);
         files.e(owner, new DelegatingObserver(binder, 4));
         viewModel = this.docViewModel;
         if (viewModel != null) {
            G_2 items = viewModel.itemsLiveData;
            owner = this.getViewLifecycleOwner();
            binder = new DocListBinder(this, 1);
            items.e(owner, new DelegatingObserver(binder, 4));
            viewModel = this.docViewModel;
            if (viewModel != null) {
               G_2 loading = viewModel.loadingState;
               owner = this.getViewLifecycleOwner();
               binder = new DocListBinder(this, 2);
               loading.e(owner, new DelegatingObserver(binder, 4));
               return;
            }
         }
      }

      // Reached only if docViewModel is null, which onCreateView prevents by assigning it before
      // returning the view.
      Q7.i.h("docViewModel");
      throw null;
   }
}
