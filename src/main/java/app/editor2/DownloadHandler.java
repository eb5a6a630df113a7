/*
 * Reacts to downloads started inside the editor page by sharing the document. It picks PDF sharing
 * or image sharing from the download path's file extension. The request is routed to the editor's
 * listener, which is cast to EditActivity.
 */
package app.editor2;

import logging.AppLog;
import android.webkit.DownloadListener;

import com.velritec.pdf.ui.activity.EditActivity;

import java.net.MalformedURLException;
import java.net.URL;

import app.webview.FileChooserHandler;

import app.doctype.DocTypes;

import app.util.MiscUtils;

public final class DownloadHandler implements DownloadListener {
   public final FileChooserHandler owner;

   public DownloadHandler(FileChooserHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      FileChooserHandler handler = this.owner;
      handler.getClass();
      AppLog.log((String)null, "Download URL: " + url);
      char[] chars = MiscUtils.alphabet;

      try {
         // Query strings are dropped here: a URL whose path is /docs/report.pdf yields extension
         // "pdf" even with parameters after it.
         url = (new URL(url)).getPath();
      } catch (MalformedURLException ignored) {
         // not a URL: the raw string is used as the path
      }

      // Without a dot, lastIndexOf returns -1 and the whole path is tested as the extension.
      boolean isPdf = DocTypes.contains(url.substring(url.lastIndexOf(".") + 1), DocTypes.pdfTypes);
      DocEditorView editor = (DocEditorView)handler.editor;
      if (isPdf) {
         ((EditActivity)editor.listener).handleMenuAction("shareaspdf_direct");
      } else {
         ((EditActivity)editor.listener).handleMenuAction("shareasimg_direct");
      }

   }
}
