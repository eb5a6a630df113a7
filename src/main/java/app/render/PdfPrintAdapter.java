/*
 * Supplies a document to the Android print framework. The layout step is passed to a
 * PrintLayoutCoroutine launched in the lifecycle scope of the activity, or of the fragment's view,
 * with the callback handed along. The write step serialises the document to the given descriptor
 * and reports all pages. Callers assign document before printing, and onFinish closes it.
 */
package app.render;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 打印PDF使用的适配器
 */
public final class PdfPrintAdapter extends PrintDocumentAdapter {

  /**
   * Taken from the activity or the fragment's view lifecycle, so layout work is cancelled when
   * that lifecycle is destroyed.
   */
  public final LifecycleCoroutineScope lifecycleScope;
  public final FragmentManager fragmentManager;
  public final File outputFile;
  public Q6.c_2 document;

  public PdfPrintAdapter(FragmentActivity activity, String outputFilePath) {

    super();
    lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
    fragmentManager = activity.getSupportFragmentManager();
    outputFile = new File(outputFilePath);
  }

  @Override
  /**
   * 会话结束后关闭文档
   */
  public void onFinish() {
    super.onFinish();
    try {
      if (document != null) {
        // The document stays open across writes and is closed when the session ends.
        document.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onLayout(
      PrintAttributes oldAttributes,
      PrintAttributes newAttributes,
      CancellationSignal cancellationSignal,
      PrintDocumentAdapter.LayoutResultCallback callback,
      Bundle metadata) {
    LifecycleCoroutineScope scope = lifecycleScope;
    PrintLayoutCoroutine layoutTask = new PrintLayoutCoroutine(this, callback, null);
    // The callback is answered by the launched coroutine, not here.
    Z7.v_2.i(scope, null, layoutTask, 3);
  }

  @Override
  public void onWrite(
      PageRange[] ranges,
      ParcelFileDescriptor descriptor,
      CancellationSignal cancellationSignal,
      PrintDocumentAdapter.WriteResultCallback callback) {
    try {
      FileDescriptor objFd = descriptor.getFileDescriptor();
      FileOutputStream fileOutput = new FileOutputStream(objFd);
      try {
        // With no document nothing is written, but success is still reported.
        if (document != null) {
          document.F(fileOutput);
        }

        // Always reports ALL_PAGES whatever ranges were requested.
        PageRange[] rangeArray = new PageRange[] {PageRange.ALL_PAGES};
        callback.onWriteFinished(rangeArray);
      } catch (Throwable t) {
        // close the stream, keeping a failure to close as suppressed
        kotlin.io.CloseableKt.closeFinally(fileOutput, t);
        throw t;
      }
      fileOutput.close();
    } catch (IOException e) {
      e.printStackTrace();
      callback.onWriteFailed(e.getMessage());
    }
  }

  public PdfPrintAdapter(Fragment fragment, String outputFilePath) {

    super();
    Context context = fragment.requireContext();
    // getViewLifecycleOwner requires the fragment's view to exist, so this constructor must run
    // after the view is created.
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
    fragmentManager = fragment.getChildFragmentManager();
    outputFile = new File(outputFilePath);
  }
}
