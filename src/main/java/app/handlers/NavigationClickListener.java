/*
 * Click handler for PdfCreationActivity's step screens, selected by caseId. Cases 0 to 4 jump
 * straight to the images, cover, layout, preview and share destinations, case 5 acts as a back
 * press, and any other caseId is a next-step action that depends on the navigation controller's
 * current destination. From the home, bounds, layout and template screens it moves forward one
 * step; on the paper-size screen it drops rapid repeat taps, shows a loading dialog and launches
 * the export coroutine chosen by the view model's exportStatus.
 */
package app.handlers;

import com.velritec.pdf.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.dialog2.LoadingDialog;
import app.pdf.PdfExportViewModel;
import app.util.ActivityUtil;
import com.velritec.pdf.ui.activity.PdfCreationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; every value above 5 falls to the next-step branch.
     */
    public final int caseId;
    /**
     * navController and pdfCreationViewModel are read from the activity at click time, not at
     * construction, so the listener can be built before those late-initialised properties are set.
     */
    public final PdfCreationActivity value;

    public NavigationClickListener(PdfCreationActivity activity, int caseId) {
        this.value = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        PdfCreationActivity act = this.value;
        switch (caseId) {
            case 0:
                // navController is late-initialised; a click before it is assigned throws the
                // uninitialised-property exception instead of navigating, and the same holds in
                // every branch below.
                NavController ctrl = act.navController;
                if (ctrl != null) {
                    ctrl.navigate(R.id.action_open_images, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            case 1:
                NavController ctrl2 = act.navController;
                if (ctrl2 != null) {
                    ctrl2.navigate(R.id.action_open_cover, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            case 2:
                NavController ctrl3 = act.navController;
                if (ctrl3 != null) {
                    ctrl3.navigate(R.id.action_open_layout, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            case 3:
                NavController ctrl4 = act.navController;
                if (ctrl4 != null) {
                    ctrl4.navigate(R.id.action_open_preview, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;

            case 4: {
                NavController ctrl8 = act.navController;
                if (ctrl8 != null) {
                    ctrl8.navigate(R.id.action_open_share, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            break;
            case 5: {
                int ball = PdfCreationActivity.DEFAULT_STATE;
                // Routes the click through the activity's own back handling rather than navigating
                // directly.
                act.onBackPressed();
            }
            break;

            default: {
                // Moves on to the step after the current destination; on the last one, starts the export
                NavController ctrl5 = act.navController;
                if (ctrl5 != null) {
                    // With no current destination blk stays null, every comparison below fails,
                    // and the click ends at the plain return without navigating.
                    NavDestination i = ctrl5.getCurrentDestination();
                    Integer blk = null;
                    if (i != null) {
                        blk = Integer.valueOf(i.getId());
                    }

                    // The nested checks map the current screen to its next step: home to cover,
                    // bounds to layout, layout to preview, template to share, and paper size to
                    // export; any other destination returns without action.
                    if (blk == null || blk != R.id.homeFragment) {
                        if (blk == null || blk != R.id.boundsFragment) {
                            if (blk == null || blk != R.id.layoutFragment) {
                                if (blk == null || blk != R.id.templateFragment) {
                                    if (blk == null || blk != R.id.paperSizeFragment) {
                                        return;
                                    } else {
                                        // Ignore clicks that come within 500 ms of the last one
                                        long time = System.currentTimeMillis();
                                        // lastClickTime is a static on ActivityUtil, so the 500 ms
                                        // window is shared by every listener instance rather than
                                        // kept per button.
                                        long delta = time - ActivityUtil.lastClickTime;
                                        // Last accepted click at 10,000 ms and now 10,300 ms gives
                                        // delta 300, under 500, so the click is dropped; at 10,500
                                        // ms it passes and becomes the new lastClickTime.
                                        if ((float) delta >= 500L) {
                                            ActivityUtil.lastClickTime = time;
                                        } else {
                                            // Leaves the switch before the dialog or export;
                                            // lastClickTime is not updated, so the window still
                                            // counts from the earlier accepted click.
                                            break;
                                        }

                                        // Shown before the status is read; an unmatched status
                                        // closes it again at once, while the export branches
                                        // launch and leave it open.
                                        LoadingDialog.show(act);

                                        PdfExportViewModel pdfExportViewModel = act.pdfCreationViewModel;

                                        if (pdfExportViewModel != null) {
                                            // exportStatus must hold a non-null Number, or
                                            // unboxing throws. Status 0 and 3 both start
                                            // DefaultExportLambda, 1 and 2 start their own
                                            // exports, and any other value only dismisses the
                                            // dialog.
                                            int intValue = ((Number) pdfExportViewModel.exportStatus
                                                    .getValue()).intValue();
                                            if (intValue == 0) {
                                                // Each export is launched in the activity's
                                                // lifecycle scope and not awaited, so the click
                                                // returns right after launching.
                                                async.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act),
                                                        null, new DefaultExportLambda(act, null), 3
                                                );
                                                return;
                                            }
                                            if (intValue == 1) {
                                                async.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act),
                                                        null, new ExportOneLambda(act, null), 3
                                                );
                                                return;
                                            }
                                            if (intValue == 2) {
                                                async.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act),
                                                        null, new ExportTwoLambda(act, null), 3
                                                );
                                                return;
                                            }
                                            if (intValue != 3) {
                                                // No export matches this status, so the loading
                                                // dialog shown above is closed and nothing else
                                                // happens.
                                                LoadingDialog.postDismiss();
                                                return;
                                            }

                                            // Status 3 reuses the same export as status 0.
                                            async.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act),
                                                    null, new DefaultExportLambda(act, null), 3
                                            );
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                                            throw null;
                                        }
                                    }
                                } else {
                                    NavController ctrl11 = act.navController;
                                    if (ctrl11 != null) {
                                        ctrl11.navigate(R.id.action_open_share, null);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                            } else {
                                NavController ctrl12 = act.navController;
                                if (ctrl12 != null) {
                                    ctrl12.navigate(R.id.action_open_preview, null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                            }
                        } else {
                            NavController ctrl13 = act.navController;
                            if (ctrl13 != null) {
                                ctrl13.navigate(R.id.action_open_layout, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        }
                    } else {
                        NavController ctrl14 = act.navController;
                        if (ctrl14 != null) {
                            ctrl14.navigate(R.id.action_open_cover, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
        }
    }
}
