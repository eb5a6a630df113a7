/*
 * Shows a premium subscription dialog with a yearly and a monthly plan, lets the user pick one,
 * and starts a purchase for the picked plan. onCreateView builds the binding. onViewCreated wires
 * the click handlers and registers callbacks on the two product sources, selectedPlan and
 * processing, all against the view lifecycle owner. Each price callback fills in its own plan's
 * texts and then calls showPrices, which draws the price lines only once a plan and both prices
 * are present. purchaseSubscription raises processing, assembles billing parameters for the
 * selected plan and launches the flow; two event listeners end processing, and onDestroyView
 * reports onConfirm or onCancel depending on whether the success event arrived.
 */
package app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import billing.BillingFlowParams;
import billing.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.O_2;
import B.ResultCallback;
import views.ViewFinder;
import app.coroutine.CoroutineUnit;
import error.BillingErrorCode;
import a6.EventHub;
import a6.EventListener;
import extras.PurchaseExtras;
import format.PriceFormatter;
import app.functions.FunctionOneLambda;
import app.imageutil.DialogHelper;
import holder.ParamsHolder;
import item.PlanItemBinding;
import layout.FormatBinding;
import listener.ConfirmListener;
import app.dialog2.LoadingDialog;
import com.velritec.pdf.R;
import logging.AppLog;
import login.LoginResponseCallback;
import app.handlers.DelegatingObserver;
import pricing.PriceInfo;
import requests.RequestBuilder;
import app.ads.PictureMapper;
import app.ads.PurchaseRepository;
import text.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ToolsDialogFragment extends androidx.fragment.app.DialogFragment {
    public ConfirmListener callback;
    public FormatBinding binding;
    /**
     * Both product sources are taken from the shared RequestBuilder by product id when the
     * fragment is constructed, before any view exists.
     */
    public final PictureMapper yearlyProduct = RequestBuilder.getInstance().productLiveData("yearly_premium");
    public final PictureMapper monthlyProduct = RequestBuilder.getInstance().productLiveData("monthly_premium");
    /**
     * The plan id starts as yearly_premium, so the yearly plan is preselected; the two plan clicks
     * write yearly_premium or monthly_premium into it.
     */
    public final I_2 selectedPlan = new I_2("yearly_premium");
    /**
     * Starts false, is set true when a purchase begins, and is set back to false by the success
     * and failure event listeners; its callback shows or dismisses the loading dialog.
     */
    public final I_2 processing = new I_2(Boolean.FALSE);
    /**
     * Only the success event listener sets this; onDestroyView reads it to choose between
     * onConfirm and onCancel.
     */
    public boolean purchaseCompleted = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Q7.i.e("inflater", inflater);
        View inflate = inflater.inflate(R.layout.dialog_premium, container, false);
        // i tracks the ID being looked up, so the exception below names the first missing view;
        // each plan view is bound as a whole sub-layout through PlanItemBinding.bind.
        int i = R.id.back_button;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.back_button);
        if (imageView != null) {
            i = R.id.monthly_plan;
            View viewFind = ViewFinder.find(inflate, R.id.monthly_plan);
            if (viewFind != null) {
                PlanItemBinding planItemBindingBind = PlanItemBinding.bind(viewFind);
                i = R.id.plan_info;
                TextView textView = (TextView) ViewFinder.find(inflate, R.id.plan_info);
                if (textView != null) {
                    i = R.id.yearly_plan;
                    View viewFind2 = ViewFinder.find(inflate, R.id.yearly_plan);
                    if (viewFind2 != null) {
                        this.binding = new FormatBinding((LinearLayout) inflate, imageView, planItemBindingBind, textView, PlanItemBinding.bind(viewFind2), 2);
                        return (LinearLayout) inflate;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The callback runs after super.onDestroyView and before the binding is cleared, once for
        // each time the view is destroyed; a null callback skips the report.
        if (this.purchaseCompleted) {
            ConfirmListener confirmListener = this.callback;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else {
            ConfirmListener confirmListener2 = this.callback;
            if (confirmListener2 != null) {
                confirmListener2.onCancel();
            }
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Q7.i.e("view", view);
        FormatBinding formatBinding = this.binding;
        Q7.i.b(formatBinding);
        PlanItemBinding binding = (PlanItemBinding) formatBinding.monthlyPlan;
        TextView textView = (TextView) binding.badgeView;
        // Only the monthly plan's badge is hidden; the yearly badge keeps whatever the layout
        // defines.
        textView.setVisibility(View.GONE);
        FormatBinding formatBinding2 = this.binding;
        Q7.i.b(formatBinding2);
        ((ImageView) formatBinding2.backButton).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                DialogHelper.dismissSafely(ToolsDialogFragment.this);
            }
        });
        FormatBinding formatBinding3 = this.binding;
        Q7.i.b(formatBinding3);
        ((FrameLayout) ((PlanItemBinding) formatBinding3.yearlyPlan).planRoot).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ToolsDialogFragment.this.selectedPlan.j("yearly_premium");
            }
        });
        FormatBinding formatBinding4 = this.binding;
        Q7.i.b(formatBinding4);
        ((FrameLayout) ((PlanItemBinding) formatBinding4.monthlyPlan).planRoot).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ToolsDialogFragment.this.selectedPlan.j("monthly_premium");
            }
        });
        FormatBinding formatBinding5 = this.binding;
        Q7.i.b(formatBinding5);
        ((TextView) formatBinding5.infoView).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                // The plan_info view starts the purchase for whichever plan is selected at that
                // moment.
                ToolsDialogFragment.this.purchaseSubscription();
            }
        });
        // Runs with each yearly PriceInfo: it sets the yearly title and period texts, builds a
        // per-month price string from the amount, and then redraws both price lines.
        this.yearlyProduct.e(getViewLifecycleOwner(), new DelegatingObserver(new FunctionOneLambda() {
            @Override // function.FunctionOneLambda
            public final Object invoke(Object obj) {
                PriceInfo priceInfo = (PriceInfo) obj;
                ToolsDialogFragment toolsDialogFragment = ToolsDialogFragment.this;
                FormatBinding formatBinding6 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding6);
                ((TextView) ((PlanItemBinding) formatBinding6.yearlyPlan).titleView).setText(R.string.plan_yearly);
                FormatBinding formatBinding7 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding7);
                ((TextView) ((PlanItemBinding) formatBinding7.yearlyPlan).periodView).setText("/" + toolsDialogFragment.getString(R.string.plan_year));
                // yearly amount shown as a price per month
                float f = priceInfo.amount / 1.2E7f;
                // Worked example: an amount of 59,990,000 divided by 12,000,000 gives 4.9991…,
                // which '#.00' rounds to 5.00. Amounts under 12,000,000 give values below 1, which
                // are written without a leading zero, such as .50.
                String strFormat = new DecimalFormat("#.00").format((double) f);
                Q7.i.b(strFormat);
                String priceDesc = priceInfo.priceDesc;
                Q7.i.d("PriceDesc", priceDesc);
                // currency prefix in front of the first digit
                Matcher matcher = Pattern.compile("\\d+").matcher(priceDesc);
                String strSubstring = "";
                // If priceDesc has no digit, the prefix stays empty; otherwise it is everything
                // before the first digit, such as US$ from US$59.99.
                if (matcher.find()) {
                    strSubstring = priceDesc.substring(0, matcher.start());
                    Q7.i.d("substring(...)", strSubstring);
                }
                // follow the decimal and grouping separators of the store price text
                String str = ",";
                // When priceDesc has more commas than dots, as in 59,99 €, the dot in the
                // formatted value becomes a comma and dots are used for grouping; otherwise commas
                // do the grouping.
                if (StringUtils.count(priceDesc, ",") > StringUtils.count(priceDesc, ".")) {
                    Pattern patternCompile = Pattern.compile("\\.");
                    Q7.i.d("compile(...)", patternCompile);
                    strFormat = patternCompile.matcher(strFormat).replaceAll(",");
                    Q7.i.d("replaceAll(...)", strFormat);
                    str = ".";
                }
                // Puts the separator after every digit that is followed by a multiple of three
                // digits and then a non-digit, so 1234.56 becomes 1,234.56 and 1234,56 becomes
                // 1.234,56.
                Pattern patternCompile2 = Pattern.compile("(\\d)(?=(\\d{3})+(?!\\d))");
                Q7.i.d("compile(...)", patternCompile2);
                String strConcat = "$1".concat(str);
                Q7.i.e("replacement", strConcat);
                String strReplaceAll = patternCompile2.matcher(strFormat).replaceAll(strConcat);
                Q7.i.d("replaceAll(...)", strReplaceAll);
                String strConcat2 = strSubstring.concat(strReplaceAll);
                FormatBinding formatBinding8 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding8);
                ((TextView) ((PlanItemBinding) formatBinding8.yearlyPlan).priceDetailView).setText("(" + strConcat2 + "/" + toolsDialogFragment.getString(R.string.plan_month) + ")");
                // The other price is read from monthlyProduct, and showPrices returns early while
                // that value or the selected plan is null.
                toolsDialogFragment.showPrices((String) toolsDialogFragment.selectedPlan.d(), priceInfo, (PriceInfo) toolsDialogFragment.monthlyProduct.d());
                return CoroutineUnit.INSTANCE;
            }
        }, 1));
        // The monthly callback puts the store price text, unchanged, in the detail line rather
        // than a computed per-month value, then redraws the prices with the current yearly value.
        this.monthlyProduct.e(getViewLifecycleOwner(), new DelegatingObserver(new FunctionOneLambda() {
            @Override // function.FunctionOneLambda
            public final Object invoke(Object obj) {
                PriceInfo priceInfo = (PriceInfo) obj;
                ToolsDialogFragment toolsDialogFragment = ToolsDialogFragment.this;
                FormatBinding formatBinding6 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding6);
                ((TextView) ((PlanItemBinding) formatBinding6.monthlyPlan).titleView).setText(R.string.plan_monthly);
                FormatBinding formatBinding7 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding7);
                ((TextView) ((PlanItemBinding) formatBinding7.monthlyPlan).periodView).setText("/" + toolsDialogFragment.getString(R.string.plan_month));
                FormatBinding formatBinding8 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding8);
                ((TextView) ((PlanItemBinding) formatBinding8.monthlyPlan).priceDetailView).setText("(" + priceInfo.priceDesc + "/" + toolsDialogFragment.getString(R.string.plan_month) + ")");
                toolsDialogFragment.showPrices((String) toolsDialogFragment.selectedPlan.d(), (PriceInfo) toolsDialogFragment.yearlyProduct.d(), priceInfo);
                return CoroutineUnit.INSTANCE;
            }
        }, 1));
        this.selectedPlan.e(getViewLifecycleOwner(), new DelegatingObserver(new FunctionOneLambda() {
            @Override // function.FunctionOneLambda
            public final Object invoke(Object obj) {
                String str = (String) obj;
                ToolsDialogFragment toolsDialogFragment = ToolsDialogFragment.this;
                FormatBinding formatBinding6 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding6);
                ((FrameLayout) ((PlanItemBinding) formatBinding6.yearlyPlan).planRoot).setSelected(Q7.i.a(str, "yearly_premium"));
                FormatBinding formatBinding7 = toolsDialogFragment.binding;
                Q7.i.b(formatBinding7);
                ((FrameLayout) ((PlanItemBinding) formatBinding7.monthlyPlan).planRoot).setSelected(Q7.i.a(str, "monthly_premium"));
                toolsDialogFragment.showPrices(str, (PriceInfo) toolsDialogFragment.yearlyProduct.d(), (PriceInfo) toolsDialogFragment.monthlyProduct.d());
                return CoroutineUnit.INSTANCE;
            }
        }, 1));
        this.processing.e(getViewLifecycleOwner(), new DelegatingObserver(new FunctionOneLambda() {
            @Override // function.FunctionOneLambda
            public final Object invoke(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    // When processing turns true, the loading dialog is shown on the activity;
                    // when it turns false, the dialog is dismissed through postDismiss.
                    LoadingDialog.show(ToolsDialogFragment.this.getActivity());
                } else {
                    LoadingDialog.postDismiss();
                }
                return CoroutineUnit.INSTANCE;
            }
        }, 1));
        // Event 20001 ends processing, records the purchase as completed and dismisses the dialog,
        // so onDestroyView will choose onConfirm.
        EventHub.getInstance().register(20001, new EventListener() {
            @Override // a6.EventListener
            public final void onEvent(ResultCallback res) {
                Q7.i.e("it", res);
                ToolsDialogFragment toolsDialogFragment = ToolsDialogFragment.this;
                toolsDialogFragment.processing.k(Boolean.FALSE);
                toolsDialogFragment.purchaseCompleted = true;
                DialogHelper.dismissSafely(toolsDialogFragment);
            }
        });
        // Event 20002 ends processing and shows the purchase-failed string without dismissing the
        // dialog.
        EventHub.getInstance().register(20002, new EventListener() {
            @Override // a6.EventListener
            public final void onEvent(ResultCallback res) {
                Q7.i.e("it", res);
                ToolsDialogFragment.this.processing.k(Boolean.FALSE);
                app.util.AppHelpers.r(R.string.plan_purchase_failed);
            }
        });
    }

    private void purchaseSubscription() {
        // Nothing happens when no plan is stored; otherwise processing is raised before any
        // billing work starts.
        String plan = (String) this.selectedPlan.d();
        if (plan != null) {
            I_2 processing = this.processing;
            Boolean started = Boolean.TRUE;
            processing.k(started);
            RequestBuilder requestBuilder = RequestBuilder.getInstance();
            FragmentActivity activity = requireActivity();
            // The repository comes from the RequestBuilder's login callback, and its skuDetails
            // map is looked up by plan id, such as yearly_premium.
            PurchaseRepository repository = (PurchaseRepository) ((LoginResponseCallback) requestBuilder.loginCallback).repository;
            SkuDetails skuDetails = (SkuDetails) ((G_2) repository.skuDetails.get(plan)).d();
            // Missing details are logged and reported as SKUS_ERR on event 20003, and no billing
            // flow is launched.
            if (skuDetails == null) {
                AppLog.log(null, "SkuDetails not found for: ".concat(plan));
                EventHub.getInstance().post(20003, BillingErrorCode.SKUS_ERR);
            } else {
                // The details list gets exactly one non-null entry, so the empty and null checks
                // pass and the checks for more than one entry are skipped.
                ParamsHolder paramsHolder = new ParamsHolder(19, false);
                J.b_2 updateParams = new J.b_2(2, false);
                // b on the first parameter object is set true; since no old purchase data is
                // given, this is what lets the second old-purchase check below pass.
                updateParams.b = true;
                paramsHolder.first = updateParams;
                ArrayList skuList = new ArrayList<>();
                skuList.add(skuDetails);
                paramsHolder.second = skuList;
                ArrayList givenList = (ArrayList) paramsHolder.second;
                int hasDetails;
                if (givenList != null && !givenList.isEmpty()) {
                    hasDetails = 1;
                } else {
                    hasDetails = 0;
                }
                if (hasDetails == 0) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (hasDetails == 0) {
                    throw null;
                }
                if (((ArrayList) paramsHolder.second).contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                // With several entries, each entry must match the first entry's a() value and
                // packageName unless either side reports play_pass_subs.
                if (((ArrayList) paramsHolder.second).size() > 1) {
                    SkuDetails firstDetails = (SkuDetails) ((ArrayList) paramsHolder.second).get(0);
                    String skuType = firstDetails.a();
                    ArrayList typeList = (ArrayList) paramsHolder.second;
                    int typeCount = typeList.size();
                    for (int index = 0; index < typeCount; index++) {
                        SkuDetails otherDetails = (SkuDetails) typeList.get(index);
                        if (!skuType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                && !skuType.equals(otherDetails.a())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstDetails.b.optString("packageName");
                    ArrayList packageList = (ArrayList) paramsHolder.second;
                    int packageCount = packageList.size();
                    for (int index = 0; index < packageCount; index++) {
                        SkuDetails otherDetails = (SkuDetails) packageList.get(index);
                        if (!skuType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                && !packageName.equals(otherDetails.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                BillingFlowParams flowParams = new BillingFlowParams();
                // a becomes true only when the first entry's packageName is non-empty.
                flowParams.a = hasDetails != 0
                        && !((SkuDetails) ((ArrayList) paramsHolder.second).get(0)).b.optString("packageName").isEmpty();
                J.b_2 oldPurchase = (J.b_2) paramsHolder.first;
                int hasOldPurchase;
                // TextUtils.isEmpty(null) is true, so hasOldPurchase is 0 and noExternalId is
                // true, which keeps the "not both" check from throwing.
                if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                    hasOldPurchase = 0;
                } else {
                    hasOldPurchase = 1;
                }
                boolean noExternalId = TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && !noExternalId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!oldPurchase.b && hasOldPurchase == 0 && noExternalId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                PurchaseExtras purchaseExtras = new PurchaseExtras();
                purchaseExtras.data = null;
                flowParams.b = purchaseExtras;
                ArrayList detailsList = (ArrayList) paramsHolder.second;
                // flowParams.d gets its own copy of the details list.
                flowParams.d = detailsList != null ? new ArrayList<>(detailsList) : new ArrayList<>();
                com.google.android.gms.internal.play_billing.x_2 ignored = com.google.android.gms.internal.play_billing.A_2.Y;
                flowParams.c = O_2.n0;
                // The flow is launched on the activity. Response code 0 sets purchaseStarted with
                // the same TRUE value, and any other code only logs the debug message.
                BillingResult billingResult = repository.billingClient.d(activity, flowParams);
                if (billingResult.responseCode == 0) {
                    repository.purchaseStarted.k(started);
                } else {
                    AppLog.log(null, "Billing failed: + " + billingResult.debugMessage);
                }
            }
        }
    }

    /**
     * Draws both price lines from the store price texts, passing PriceFormatter a flag that is
     * true only for the selected plan's line; the third parameter holds the monthly value. It does
     * nothing until a plan and both PriceInfo values exist, which is why each callback calls it
     * again.
     */
    public final void showPrices(String plan, PriceInfo yearlyProduct, PriceInfo price) {
        if (plan == null || yearlyProduct == null || price == null) {
            return;
        }
        String priceDesc = yearlyProduct.priceDesc;
        Q7.i.d("PriceDesc", priceDesc);
        SpannableString spannableString = PriceFormatter.format(priceDesc, plan.equals("yearly_premium"));
        FormatBinding formatBinding = this.binding;
        Q7.i.b(formatBinding);
        ((TextView) ((PlanItemBinding) formatBinding.yearlyPlan).priceView).setText(spannableString);
        String priceDesc2 = price.priceDesc;
        Q7.i.d("PriceDesc", priceDesc2);
        SpannableString spannableString2 = PriceFormatter.format(priceDesc2, plan.equals("monthly_premium"));
        FormatBinding formatBinding2 = this.binding;
        Q7.i.b(formatBinding2);
        ((TextView) ((PlanItemBinding) formatBinding2.monthlyPlan).priceView).setText(spannableString2);
    }
}
