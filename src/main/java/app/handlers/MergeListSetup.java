/*
 * Provides two callbacks for PdfMergeActivity's list, chosen by kind. Kind 0 configures an
 * AdapterBuilder: it registers an ItemTypeLayout for PdfMergeItem in interfaceMap or typeMap,
 * depending on whether that class is an interface, attaches an ItemTouchHelper built on
 * ItemMoveCallback, and sets IndexMapper(9) as listHandler. Any other kind removes the clicked
 * holder's item from mergeItems and posts the list to itemsLiveData.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.AdapterBuilder;

import com.velritec.pdf.data.bean.PdfMergeItem;
import com.velritec.pdf.ui.activity.PdfMergeActivity;
import app.pdf.IndexMapper;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class MergeListSetup implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PdfMergeActivity activity;

    public MergeListSetup(PdfMergeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PdfMergeActivity mergeActivity = this.activity;
        switch(this.kind) {
            case 0: {
                AdapterBuilder adapter = (AdapterBuilder)first;
                RecyclerView recyclerView = (RecyclerView)second;
                int v = PdfMergeActivity.zeroValue;
                Q7.i.e("$this$setup", adapter);
                Q7.i.e("it", recyclerView);
                // PdfMergeItem's class modifiers decide the map; the second ItemTypeLayout
                // argument is 0 for the interface map and 1 for the type map.
                if(Modifier.isInterface(PdfMergeItem.class.getModifiers())) {
                    adapter.interfaceMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfMergeItem.class), new ItemTypeLayout(2, 0));
                }
                else {
                    adapter.typeMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfMergeItem.class), new ItemTypeLayout(2, 1));
                }

                adapter.attachItemTouchHelper(new androidx.recyclerview.widget.ItemTouchHelper(new ItemMoveCallback(0, mergeActivity)));
                adapter.listHandler = new IndexMapper(9);
                return unit;
            }
            default: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)first;
                Q7.i.e("$this$onClick", holder);
                int v2 = PdfMergeActivity.zeroValue;
                ArrayList items = mergeActivity.mergeItems;
                // The index is the holder's layout position, so the removal targets the row as
                // currently laid out; the same list object, now one item shorter, is posted back.
                items.remove(holder.getLayoutPosition());
                mergeActivity.itemsLiveData.postValue(items);
                return unit;
            }
        }
    }
}
