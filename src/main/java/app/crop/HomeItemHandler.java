/*
 * Carries three callbacks for HomeFragment's document list in one BinaryAction, chosen by label: 0
 * registers the DocBean item type and list handler on the adapter builder, 1 opens the clicked
 * document, and any other value shows the document menu dialog. invoke casts its two arguments to
 * the types the chosen callback expects, so a label paired with the wrong arguments fails with
 * ClassCastException.
 */
package app.crop;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.ui.fragment.HomeFragment;

import app.ui.adapter.AdapterBuilder;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.coroutine.CoroutineUnit;
import app.dialog.DocMenuFragment;
import app.function.BinaryAction;
import app.imageutil.DialogHelper;
import app.model.DocBean;
import app.handlers.LayoutIdProvider;

import java.lang.reflect.Modifier;

public final class HomeItemHandler implements BinaryAction {
   public final HomeFragment fragment;
   public final int label;

   public HomeItemHandler(HomeFragment fragment, int label) {
      this.label = label;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      switch(this.label) {
         case 0:
            return this.setupAdapter((AdapterBuilder)receiver, (RecyclerView)argument);
         case 1:
            return this.openDoc((BindingViewHolder)receiver, ((Integer)argument).intValue());
         case 2:
         default:
            return this.showDocMenu((BindingViewHolder)receiver, ((Integer)argument).intValue());
      }
   }

   private CoroutineUnit setupAdapter(AdapterBuilder builder, RecyclerView recyclerView) {
      Q7.i.e("$this$setup", builder);
      Q7.i.e("it", recyclerView);
      // The registration map depends on whether DocBean is an interface, and each branch registers
      // a different LayoutIdProvider.
      if (Modifier.isInterface(DocBean.class.getModifiers())) {
         builder.interfaceAdapters.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocBean.class), new LayoutIdProvider(2, 6));
      } else {
         builder.classAdapters.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocBean.class), new LayoutIdProvider(2, 7));
      }

      builder.listHandler = new HomeListHandler(this.fragment, 1);
      return CoroutineUnit.INSTANCE;
   }

   private CoroutineUnit openDoc(BindingViewHolder holder, int position) {
      Q7.i.e("$this$onClick", holder);
      DocBean doc = (DocBean)holder.getItem();
      HomeFragment owner = this.fragment;
      LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
      Q7.i.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
      // The open runs as an OpenDocTask given the clicked DocBean and the fragment, started from a
      // call that receives the view lifecycle owner.
      Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new OpenDocTask(doc, owner, null), 3);
      return CoroutineUnit.INSTANCE;
   }

   private CoroutineUnit showDocMenu(BindingViewHolder holder, int position) {
      Q7.i.e("$this$onClick", holder);
      DocBean doc = (DocBean)holder.getItem();
      DocMenuFragment menu = new DocMenuFragment();
      Bundle args = new Bundle();
      // The dialog gets only the file path, under the key path; the adapter position is not passed
      // on.
      args.putString("path", doc.file.getPath());
      menu.setArguments(args);
      DialogHelper.observeLayout(menu);
      // The child fragment manager ties the dialog to this fragment rather than to the activity.
      FragmentManager manager = this.fragment.getChildFragmentManager();
      Q7.i.d("getChildFragmentManager(...)", manager);
      DialogHelper.showDialog(menu, manager);
      return CoroutineUnit.INSTANCE;
   }
}
