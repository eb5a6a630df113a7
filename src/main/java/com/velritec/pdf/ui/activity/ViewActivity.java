/*
 * Shows a document's file groups in a pager with at most two tabs. onCreate builds a DocBean from
 * the "path" extra and puts its non-empty primaryFiles list, then its non-empty secondaryFiles
 * list, into fileList. It labels one tab per entry from the first file's extension and installs a
 * FilePagerAdapter on a ViewPager2 whose swiping is disabled. A missing path, or two empty lists,
 * shows the scan_read_failed message and calls finish. Click handlers for back, both tabs and
 * more, the share flow button and the purchase-status callback are wired on every path that gets
 * past the view lookups.
 */
package com.velritec.pdf.ui.activity;

import com.velritec.pdf.R;
import views.ViewFinder;

import app.ui.binding.DocBinding;

import app.ui.handlers.ArrayUtils;
import app.ui.handlers.ListUtils;
import app.ui.handlers.ListHelper;
import app.ui.handlers.UiCallback;

import screen.ParcelWriter;

import app.handlers.ObserverFunctionAdapter;
import app.handlers.ActionCoroutine;
import app.handlers.ViewTabClickListener;
import app.handlers.FilePagerAdapter;

import runtime.Intrinsics;

import app.ui.base.ActivityCallback;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import edge.EdgeToEdgeHelper;

import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.DocBean;

import app.imageutil.ToastHolder;

import buttons.FileListBuilder;

import filetypes.DocTypes;

import app.bradaro.FuncFlows;

import app.pdf.ProStatusHolder;

/**
 * 查看文件详情
 */
public final class ViewActivity extends ActivityCallback {
    /**
     * Constant set to 0 in the static initializer rather than at its declaration.
     */
    public static final int INITIAL_STATE;
    /**
     * Built once in onCreate after all nine views are found; every later access checks it and
     * throws if it is still null.
     */
    public DocBinding binding;
    /**
     * Holds at most two entries, each a non-empty file list: primaryFiles first when present, then
     * secondaryFiles. An entry's position is its tab index, so entry 0 belongs to firstTab and
     * entry 1 to secondTab.
     */
    public final ArrayList fileList = new ArrayList();
    /**
     * Built from the "path" extra in onCreate and left null when that extra is absent.
     */
    public DocBean docBean;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_view, null, false);
        // i2 always holds the id being looked up, so a failed lookup is named by the exception at
        // the end. For example, a missing doc_pager makes the message end with its
        // "package:id/doc_pager" resource name.
        int i2 = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.back);
        if (imageView != null) {
            // The root is cast to LinearLayout as soon as the back view is found, so the layout's
            // root element must be a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.view_more;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.view_more);
            if (textView != null) {
                i2 = R.id.view_share;
                TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.view_share);
                if (textView2 != null) {
                    i2 = R.id.tv_article_title;
                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tv_article_title);
                    if (textView3 != null) {
                        i2 = R.id.title_bar;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(inflate, R.id.title_bar);
                        if (constraintLayout != null) {
                            i2 = R.id.view_first_tab;
                            TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.view_first_tab);
                            if (textView4 != null) {
                                i2 = R.id.view_second_tab;
                                TextView textView5 = (TextView) ViewFinder.find(inflate, R.id.view_second_tab);
                                if (textView5 != null) {
                                    i2 = R.id.doc_pager;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(inflate, R.id.doc_pager);
                                    if (viewPager2 != null) {
                                        i2 = R.id.user_vip_desc;
                                        ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.user_vip_desc);
                                        if (imageView2 != null) {
                                            // DocBinding is created with 0 and then filled one
                                            // field at a time; at this point all nine views are
                                            // known to be non-null.
                                            DocBinding newBinding = new DocBinding(0);
                                            newBinding.root = linearLayout;
                                            newBinding.backButton = imageView;
                                            newBinding.moreButton = textView;
                                            newBinding.shareButton = textView2;
                                            newBinding.titleText = textView3;
                                            newBinding.firstTab = textView4;
                                            newBinding.secondTab = textView5;
                                            newBinding.viewPager = viewPager2;
                                            newBinding.iconView = imageView2;
                                            this.binding = newBinding;
                                            setContentView(linearLayout);
                                            DocBinding docBinding = this.binding;
                                            if (docBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LinearLayout linearLayout2 = (LinearLayout) docBinding.root;
                                            Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout2);
                                            ParcelWriter.applyInsetsPadding(linearLayout2);
                                            // Without a "path" extra the screen shows
                                            // scan_read_failed and calls finish. finish() does not
                                            // leave onCreate, so the click wiring after this
                                            // if/else still runs on this path.
                                            String stringExtra = getIntent().getStringExtra("path");
                                            if (stringExtra == null) {
                                                ToastHolder.showMessage(ToastHolder.INSTANCE, R.string.scan_read_failed);
                                                finish();
                                            } else {
                                                // The File is built from the extra exactly as given,
                                                // and the tab title shows the title the DocBean
                                                // derives from it.
                                                DocBean docBean = new DocBean(new File(stringExtra));
                                                this.docBean = docBean;
                                                DocBinding docBinding2 = this.binding;
                                                if (docBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((TextView) docBinding2.titleText).setText(docBean.title);
                                                DocBean docBean2 = this.docBean;
                                                if (docBean2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("docBean");
                                                    throw null;
                                                }
                                                // Each non-empty file list becomes one tab
                                                if (!docBean2.primaryFiles.isEmpty()) {
                                                    // Because primaryFiles is added before
                                                    // secondaryFiles, it always takes tab 0 when both
                                                    // lists are non-empty. If only secondaryFiles has
                                                    // files, it becomes tab 0 instead.
                                                    ArrayList arrayList = this.fileList;
                                                    DocBean docBean3 = this.docBean;
                                                    if (docBean3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("docBean");
                                                        throw null;
                                                    }
                                                    arrayList.add(docBean3.primaryFiles);
                                                }
                                                DocBean docBean4 = this.docBean;
                                                if (docBean4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("docBean");
                                                    throw null;
                                                }
                                                if (!docBean4.secondaryFiles.isEmpty()) {
                                                    ArrayList arrayList2 = this.fileList;
                                                    DocBean docBean5 = this.docBean;
                                                    if (docBean5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("docBean");
                                                        throw null;
                                                    }
                                                    arrayList2.add(docBean5.secondaryFiles);
                                                }
                                                ArrayList arrayList3 = this.fileList;
                                                // Two empty lists lead to the same message and
                                                // finish as a missing path, with the click wiring
                                                // below still applied.
                                                if (arrayList3.isEmpty()) {
                                                    ToastHolder.showMessage(ToastHolder.INSTANCE, R.string.scan_read_failed);
                                                    finish();
                                                } else {
                                                    // With one entry the second tab is hidden, so only
                                                    // firstTab shows; secondTab still gets its click
                                                    // listener further down.
                                                    if (arrayList3.size() == 1) {
                                                        DocBinding docBinding3 = this.binding;
                                                        if (docBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((TextView) docBinding3.secondTab).setVisibility(View.GONE);
                                                    }
                                                    // i3 is the index of the current entry. The negative
                                                    // check fires only after int overflow, which a list
                                                    // of at most two entries cannot reach.
                                                    int i3 = 0;
                                                    for (Object obj : arrayList3) {
                                                        int i4 = i3 + 1;
                                                        if (i3 < 0) {
                                                            ListHelper.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        List list = (List) obj;
                                                        // Every entry is non-empty, so ListUtils.first
                                                        // always has a file to return. Only that first
                                                        // file's extension labels the tab, even when later
                                                        // files in the same list have other extensions.
                                                        String str = ((FileInfo) ListUtils.first(list)).fileExt;
                                                        Intrinsics.checkNotNullExpressionValue("fileExt", str);
                                                        Locale locale = Locale.ROOT;
                                                        String lowerCase = str.toLowerCase(locale);
                                                        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                                                        // The label starts as "PDF" and is replaced by the
                                                        // first match in the order Word, Excel, PPT, image,
                                                        // text. An extension in none of these sets keeps
                                                        // "PDF": an entry whose first file has the extension
                                                        // "abc" and matches nothing is shown as PDF. The
                                                        // image and text labels come from string resources,
                                                        // while the other four are fixed strings.
                                                        boolean contains = ArrayUtils.contains(DocTypes.PDF_EXTS, lowerCase);
                                                        String str2 = "PDF";
                                                        if (!contains) {
                                                            if (ArrayUtils.contains(DocTypes.WORD_EXTS, lowerCase)) {
                                                                str2 = "Word";
                                                            } else {
                                                                if (ArrayUtils.contains(DocTypes.EXCEL_EXTS, lowerCase)) {
                                                                    str2 = "Excel";
                                                                } else {
                                                                    if (ArrayUtils.contains(DocTypes.PPT_EXTS, lowerCase)) {
                                                                        str2 = "PPT";
                                                                    } else {
                                                                        if (ArrayUtils.contains(DocTypes.IMAGE_EXTS, lowerCase)) {
                                                                            str2 = getString(R.string.view_tab_image);
                                                                            Intrinsics.checkNotNullExpressionValue("getString(...)", str2);
                                                                        } else {
                                                                            if (ArrayUtils.contains(DocTypes.TEXT_EXTS, lowerCase)) {
                                                                                str2 = getString(R.string.view_tab_text);
                                                                                Intrinsics.checkNotNullExpressionValue("getString(...)", str2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Index 0 labels firstTab and any other index labels
                                                        // secondTab, which works because fileList never
                                                        // holds more than two entries.
                                                        if (i3 == 0) {
                                                            DocBinding docBinding4 = this.binding;
                                                            if (docBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) docBinding4.firstTab).setText(str2);
                                                        } else {
                                                            DocBinding docBinding5 = this.binding;
                                                            if (docBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) docBinding5.secondTab).setText(str2);
                                                        }
                                                        i3 = i4;
                                                    }
                                                    DocBinding docBinding6 = this.binding;
                                                    if (docBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The adapter is constructed with this activity, and
                                                    // setUserInputEnabled(false) then turns off swiping,
                                                    // so the shown page changes only through code.
                                                    FilePagerAdapter filePagerAdapter = new FilePagerAdapter(this);
                                                    ((ViewPager2) docBinding6.viewPager).setAdapter(filePagerAdapter);
                                                    DocBinding docBinding7 = this.binding;
                                                    if (docBinding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ViewPager2) docBinding7.viewPager).setUserInputEnabled(false);
                                                    DocBinding docBinding8 = this.binding;
                                                    if (docBinding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) docBinding8.firstTab).setSelected(true);
                                                }
                                            }
                                            DocBinding docBinding9 = this.binding;
                                            if (docBinding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) docBinding9.backButton).setOnClickListener(new ViewTabClickListener(this, 0));
                                            DocBinding docBinding10 = this.binding;
                                            if (docBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) docBinding10.firstTab).setOnClickListener(new ViewTabClickListener(this, 1));
                                            DocBinding docBinding11 = this.binding;
                                            if (docBinding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) docBinding11.secondTab).setOnClickListener(new ViewTabClickListener(this, 2));
                                            DocBinding docBinding12 = this.binding;
                                            if (docBinding12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) docBinding12.moreButton).setOnClickListener(new ViewTabClickListener(this, 3));
                                            DocBinding docBinding13 = this.binding;
                                            if (docBinding13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The share button is bound to the FuncFlows.SHARE
                                            // flow with an ActionCoroutine built on this activity,
                                            // whatever the outcome of the checks above.
                                            FileListBuilder.bindFlowButton((TextView) docBinding13.shareButton, FuncFlows.SHARE, new ActionCoroutine(this, null, 1));
                                            // Hands this activity and an ObserverFunctionAdapter
                                            // that wraps UiCallback(2, this) to
                                            // ProStatusHolder.purchaseStatus.
                                            ProStatusHolder.purchaseStatus.e(this, new ObserverFunctionAdapter(new UiCallback(2, this), 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null; i2 then holds that view's id,
        // and getResourceName turns it into the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
