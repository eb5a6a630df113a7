package app.callbacks;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.WebDialogFragment;
import app.util.MiscUtils;
import appinfo.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.result.DownloadCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Kind 0 (getInstance): opens the user agreement and the privacy policy, each in the in-app web
 * page dialog. Kind 17: a download's response handler that writes the body to destFile and
 * reports the file (or the failure) to the callback.
 */
public final class EditorHelper implements Callback, DownloadCallback, app.action.ActionCallback {
    /**
     * Created lazily by getInstance; the constructors never set it.
     */
    public static EditorHelper instance;
    public final int kind;
    public final DownloadCallback callback;
    public final File destFile;
    /** Kind 10: the editor's presenter and the quit message (saveurl, filename, action). */
    public TaggedTaskHolder presenter;
    public HashMap params;
    /** The shared document loader's memory settings (app.resourcecache.Defaults). */
    public app.resourcecache.LoaderSettings settings;

    /**
     * Leaves callback null, so the download and result methods must not be reached on this
     * instance.
     */
    public EditorHelper(app.resourcecache.LoaderSettings settings) {
        this.kind = 0;
        this.callback = null;
        this.destFile = null;
        this.settings = settings;
    }

    /**
     * Kind 10: answer of the "save before leaving?" prompt of the editor: confirming saves the
     * document from the page's save URL and then closes, cancelling closes without saving.
     */
    public EditorHelper(int kind, TaggedTaskHolder presenter, HashMap params) {
        this.kind = kind;
        this.callback = null;
        this.destFile = null;
        this.presenter = presenter;
        this.params = params;
    }

    /**
     * Only the kind 10 constructor sets presenter and params; presenter.first must be a
     * DocEditorView and params must hold "saveurl".
     */
    @Override // app.action.ActionCallback
    public void onConfirm() {
        ((app.editor.DocEditorView) this.presenter.first).saveContent((String) this.params.get("saveurl"), true);
    }

    @Override // app.action.ActionCallback
    public void onCancel() {
        ((app.editor.DocEditorView) this.presenter.first).closeEditor();
    }

    /**
     * The instance getInstance shares; it has no callback, so it only serves the page methods.
     */
    public EditorHelper() {
        this.kind = 0;
        this.callback = null;
        this.destFile = null;
    }

    /**
     * Kind 0 with an account: the server's answer to an e-mail login, handled as the e-mail bind
     * login is (LoginResponseCallback kind 25): the login is saved, then target is told.
     */
    public EditorHelper(int kind, billing.BillingManager account, Object target) {
        // Results go to the login callback, which saves the login and then tells target.
        this.kind = kind;
        this.callback = new login.LoginResponseCallback(account, target, 25, false);
        this.destFile = null;
    }

    /**
     * The boolean is not read.
     */
    public EditorHelper(DownloadCallback callback, File destFile, int kind, boolean unused) {
        this.kind = kind;
        this.callback = callback;
        this.destFile = destFile;
    }

    /**
     * A network failure passes the IOException itself on to the callback.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onFailure(e);
    }

    /** A non-2xx status reports its code as the failure; an empty body writes an empty file. */
    @Override
    public void onResponse(Call call, Response response) {
        // Every path, including the non-2xx return, closes the response in the finally block.
        try {
            if (!response.isSuccessful()) {
                // The status code arrives as an Integer, so the callback can tell it from an
                // IOException by type.
                this.callback.onFailure(Integer.valueOf(response.code()));
                return;
            }
            ResponseBody body = response.body();
            // Opening creates or truncates destFile first; if the copy fails, what was written
            // stays and onFailure gets the IOException.
            try (FileOutputStream out = new FileOutputStream(this.destFile)) {
                if (body != null) {
                    InputStream in = body.byteStream();
                    // Copies in 8 KiB chunks, so a large body is never held in memory at once.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // This also covers failing to open destFile and a body read that breaks midway.
            this.callback.onFailure(e);
            return;
        } finally {
            response.close();
        }
        // Reached only after the file is closed and the response released, so the reported file is
        // complete.
        this.callback.onSuccess(this.destFile);
    }

    /**
     * Pass-through used by the account constructor's login callback.
     */
    @Override
    public void onSuccess(Object result) {
        this.callback.onSuccess(result);
    }

    @Override
    public void onFailure(Object error) {
        this.callback.onFailure(error);
    }

    /** Whether an account is signed in. */
    public static boolean isLoggedIn() {
        return billing.BillingManager.getInstance().isLoggedIn();
    }

    /**
     * Synchronized so that concurrent first calls end up sharing one instance.
     */
    public static synchronized EditorHelper getInstance() {
        if (instance == null) {
            instance = new EditorHelper();
        }
        return instance;
    }

    /** Shows the localized page of urls; nothing when none is set for this locale. */
    public final void openPage(Activity activity, HashMap urls) {
        openUrl(activity, MiscUtils.pickLocalized(urls), 0);
    }

    /** Shows url in the in-app web page dialog (the editor's links use mode 0). */
    public final void openUrl(Activity activity, String url, int mode) {
        // Without a url, or with an activity that cannot host fragments, nothing is shown.
        if (url == null || !(activity instanceof FragmentActivity)) {
            return;
        }
        // The dialog reads its page from the "url" argument.
        Bundle args = new Bundle();
        args.putString("url", url);
        WebDialogFragment dialog = new WebDialogFragment();
        dialog.setArguments(args);
        dialog.show((FragmentActivity) activity);
    }

    public final void openUserAgreement(Activity activity) {
        openPage(activity, AppContext.userAgreementUrls);
    }

    public final void openPrivacyPolicy(Activity activity) {
        openPage(activity, AppContext.privacyUrls);
    }

    /** The consent prompt's first link: the user agreement. */
    public final void openEditor(Activity activity) {
        openUserAgreement(activity);
    }

    /** The consent prompt's second link: the privacy policy. */
    public final void openPreview(Activity activity) {
        openPrivacyPolicy(activity);
    }

    /** The privacy screen's second link: the privacy policy. */
    public final void openEditorWithResult(Activity activity) {
        openPrivacyPolicy(activity);
    }

    public final void openTerms(Activity activity) {
        openUserAgreement(activity);
    }

    public final void openPrivacy(Activity activity) {
        openPrivacyPolicy(activity);
    }
}
