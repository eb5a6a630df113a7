/*
 * Shows one row per page of a document. Each bind cancels any earlier render for that index and
 * submits a TaskRunnable to a single-thread executor, tracking the Future in pendingRenders.
 * Selection lives in selectedPages and is redrawn by the payload bind without re-rendering.
 * release() must be called when done: it stops the executor and cancels the coroutine scope.
 */
package app.render;

import com.velritec.pdf.R;
import Q6.j_2;

import Z7.s_2;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.FourSlotHolder;

import e8.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import l2.m_2;

/**
 * PDF 页面缩略图异步适配器
 */
public final class PdfPagesAdapter extends RecyclerView.Adapter<PageViewHolder> {
  /**
   * When this is null, getItemCount is 0.
   */
  public Q6.c_2 document;
  /**
   * Taken from the lowest bit of the constructor argument.
   */
  public final boolean selectionEnabled;
  public final float thumbnailScale;
  /**
   * Holds Integer page indices, toggled by ItemClickHandler kind 1.
   */
  public final ArrayList selectedPages;

  public final ExecutorService renderExecutor;
  /**
   * Keyed by adapter position and holds the latest Future submitted for that index.
   */
  public final SparseArray<Future<?>> pendingRenders;

  public final e8.c_2 scope;
  public FourSlotHolder documentInfo;
  public void release() {
    // shutdownNow interrupts a running render and drops queued ones, then the wait is limited to 5
    // seconds.
    renderExecutor.shutdownNow();
    try {
      renderExecutor.awaitTermination(5, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      // Rethrows the InterruptedException unchecked; the throw keyword only satisfies the
      // compiler, since sneakyThrow never returns.
      throw sneakyThrow(e);
    }
    // cancel the job of the scope
    Z7.Q_2 job = (Z7.Q_2) scope.X.w(s_2.Y);
    if (job == null) {
      throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }
    job.e(null);
  }

  /** 加载文档到会话 */
  public void setDocument(Q6.c_2 doc) {
    UUID uuid = UUID.randomUUID();
    String uniqueKey = uuid.toString();
    this.document = doc;
    // A null document leaves the previous documentInfo in place.
    if (doc != null) {
      FourSlotHolder info = new FourSlotHolder();
      info.Y = new m_2(11);
      info.X = doc;
      info.m0 = doc.w();
      documentInfo = info;
    }

    // 尝试获取默认页面媒体框
    R6.i mediaBox = null;
    if (doc != null) {
      // Reads the r4 entry of the first page dictionary and falls back to R6.i.Y when it is not a
      // K6.a_2. Any exception is swallowed, so even a malformed document still triggers the
      // refresh below.
      try {
        j_2 pageTree = doc.e().g();
        K6.d_2 pageDict = pageTree.f(1, pageTree.X, 0);
        j_2.k(pageDict);
        Q6.c_2 treeDocument = pageTree.Y;
        K6.b_2 obj = j_2.g(K6.j_2.r4, pageDict);
        if (obj instanceof K6.a_2) {
          K6.a_2 mediaObj = (K6.a_2) obj;
          mediaBox = new R6.i(mediaObj);
        } else {
          Log.d("PdfBox-Android", "Can't find MediaBox, will use U.S. Letter");
          mediaBox = R6.i.Y;
        }
        if (mediaBox != null) {
          mediaBox.h();
          mediaBox.a();
        }
      } catch (Exception unused) {
      }
    }

    // A full refresh is needed because the page count may have changed.
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return document != null ? document.q() : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull PageViewHolder holder, int index) {

    boolean isSeleted = selectedPages.contains(index);
    if (isSeleted) {
      holder.selectionBadge.setVisibility(View.VISIBLE);
    } else {
      holder.selectionBadge.setVisibility(View.GONE);
    }
    // 异步加载位图
    SparseArray<Future<?>> pending = pendingRenders;
    Future<?> previous = pending.get(index);
    if (previous != null) {
      // cancel(true) may interrupt a render already running, leaving only the newest submission
      // for the index tracked.
      previous.cancel(true);
    }
    // Clears the bitmap so a recycled holder does not show its previous page while the new one
    // renders.
    holder.thumbnail.setImageBitmap(null);
    TaskRunnable renderTask = new TaskRunnable(this, index, holder, 0);
    Future pendingRender = renderExecutor.submit(renderTask);
    pending.put(index, pendingRender);
  }

  @NonNull
  @Override
  public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View pageView = inflater.inflate(R.layout.pdf_page_thumb_item, parent, false);
    return new PageViewHolder(this, pageView);
  }

  @Override
  public void onViewRecycled(@NonNull PageViewHolder holder) {
    super.onViewRecycled(holder);
    // Looks up by the holder's current layout position and cancels that render if it is still
    // pending.
    Future future = pendingRenders.get(holder.getLayoutPosition());
    if (future != null) {
      future.cancel(true);
    }
  }

  @Override
  public void onBindViewHolder(
      @NonNull PageViewHolder abstractViewHolder,
      int position,
      @NonNull List<Object> payloads) {
    // Payload-less binds fall back to full bind.
    if (payloads.isEmpty()) {
      // With no payload, the default implementation routes to the two-argument bind, which
      // re-renders the page.
      super.onBindViewHolder(abstractViewHolder, position, payloads);
    } else {
      boolean selected = selectedPages.contains(position);
      ImageView iv = abstractViewHolder.selectionBadge;
      if (selected) {
        iv.setVisibility(View.VISIBLE);
      } else {
        iv.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Even arguments enable selection and odd ones disable it: 0 enables, 1 disables, 2 enables.
   */
  public PdfPagesAdapter(int i) {
    boolean enableSelection;
    if ((i & 1) == 0) {
      enableSelection = true;
    } else {
      enableSelection = false;
    }
    selectionEnabled = enableSelection;
    thumbnailScale = 1.5f;
    selectedPages = new ArrayList();

    g8.e_2 dispatcher = Z7.C_2.a;
    // This scope is the one release() cancels.
    scope = Z7.v_2.a(n_2.a);
    h8.e_2.a();
    String uniqueKey = UUID.randomUUID().toString();
    // 单线程串行渲染
    renderExecutor = Executors.newSingleThreadExecutor();
    pendingRenders = new SparseArray();
  }

  /**
   * The unchecked cast is erased at runtime, so a checked exception escapes without being
   * declared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
