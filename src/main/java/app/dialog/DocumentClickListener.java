/*
 * Handles the document menu's clicks by an action code: 0 only closes the menu, and any other
 * value opens the tools dialog for the menu's document and then closes the menu.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.DocBean;

import app.checks.NullChecks;

import app.imageutil.DialogHelper;

public final class DocumentClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value takes the tools-dialog path.
     */
    public final int action;
    public final DocMenuFragment fragment;

    public DocumentClickListener(DocMenuFragment docMenuFragment, int i) {
        this.action = i;
        this.fragment = docMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DialogHelper.dismissSafely(fragment);
                return;
            default:
                DocBean docBean = fragment.docBean;
                if (docBean == null) {
                    NullChecks.throwUninitialized("docBean");
                    throw null;
                }
                ToolsFragment2 toolsFragment = new ToolsFragment2();
                Bundle bundle = new Bundle();
                // The tools dialog receives only the document's file path, under the key "path".
                bundle.putString("path", docBean.file.getPath());
                toolsFragment.setArguments(bundle);

                DialogHelper.observeLayout(toolsFragment);
                // The activity's fragment manager is fetched and the tool dialog shown before this
                // menu is dismissed, because requireActivity throws once the fragment is no longer
                // attached.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                NullChecks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);

                DialogHelper.showDialog(toolsFragment, supportFragmentManager);
                DialogHelper.dismissSafely(fragment);
                return;
        }
    }
}
