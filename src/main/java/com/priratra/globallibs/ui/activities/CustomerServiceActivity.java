package com.priratra.globallibs.ui.activities;

import views.ViewFinder;

import app.ui.binding.DocBinding;

import promo.AdManager;

import app.ads.PictureMapper;

import tasks.CompletionCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import appinfo.AppContext;

import app.util.DownloadUtils;

import adapters.FaqAdapter;

import org.json.JSONArray;

import app.callbacks.JsonParsingCallback;

import listeners.ChatHistoryObserver;
import listeners.CustomerServiceClickListener;
import listeners.ResultObserver;

public class CustomerServiceActivity extends BaseActivity {
    /**
     * Held by ViewModelProvider, so the FAQ download starts once per screen scope and survives
     * configuration changes.
     */
    public static class CustomerServiceViewModel extends ViewModel {
        public final PictureMapper faqList;
        public final MutableLiveData status;

        public CustomerServiceViewModel() {
            faqList = new PictureMapper();
            status = new MutableLiveData();
            // The FAQ file is requested per product, under a path built from the product id.
            String server_path = "kf/" + AppContext.appId;
            // The request uses a 20-unit timeout; the response text is parsed as JSON and handed
            // to the callback bound to this view model.
            DownloadUtils.fetchText("http://3.res-host.example/http_res/" + server_path, 20L,
                    new JsonParsingCallback(new CustomerServiceCallback(this), 1));
        }
    }

    public static int defaultCode;
    public DocBinding binding;
    public CustomerServiceViewModel viewModel;
    public FaqAdapter adapter;

    /**
     * Every required view is looked up in turn; some are only checked for presence and never
     * stored in the binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427360, null, false);
        // id tracks the lookup in progress so the failure message names the view that is missing.
        int id = 2131230822;
        TextView hintText = (TextView) ViewFinder.findChildViewById(view, 2131230822);
        if (hintText != null) {
            id = 2131230851;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, 2131230851);
            if (backButton != null) {
                id = 2131230855;
                View statusBar = ViewFinder.findChildViewById(view, 2131230855);
                if (statusBar != null) {
                    id = 2131230999;
                    if ((ImageView) ViewFinder.findChildViewById(view, 2131230999) != null) {
                        id = 2131231080;
                        LinearLayout thirdEntry = (LinearLayout) ViewFinder.findChildViewById(view, 2131231080);
                        if (thirdEntry != null) {
                            id = 2131231081;
                            if ((ImageView) ViewFinder.findChildViewById(view, 2131231081) != null) {
                                id = 2131231082;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131231082) != null) {
                                    id = 2131231083;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131231083) != null) {
                                        id = 2131231153;
                                        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131231153) != null) {
                                            id = 2131231192;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231192);
                                            if (recyclerView != null) {
                                                id = 2131231388;
                                                LinearLayout secondEntry = (LinearLayout) ViewFinder.findChildViewById(view, 2131231388);
                                                if (secondEntry != null) {
                                                    id = 2131231392;
                                                    LinearLayout firstEntry = (LinearLayout) ViewFinder.findChildViewById(view, 2131231392);
                                                    if (firstEntry != null) {
                                                        id = 2131231389;
                                                        if ((ImageView) ViewFinder.findChildViewById(view, 2131231389) != null) {
                                                            id = 2131231390;
                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131231390) != null) {
                                                                id = 2131231391;
                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131231391) != null) {
                                                                    id = 2131231484;
                                                                    LinearLayout fourthEntry = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                            2131231484);
                                                                    if (fourthEntry != null) {
                                                                        id = 2131231672;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131231672) != null) {
                                                                            id = 2131231673;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131231673) != null) {
                                                                                id = 2131231796;
                                                                                TextView infoText = (TextView) ViewFinder.findChildViewById(view,
                                                                                        2131231796);
                                                                                if (infoText != null) {
                                                                                    // Reached only when every lookup succeeded, so all
                                                                                    // binding fields set below are non-null.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    DocBinding newBinding = new DocBinding(0);
                                                                                    newBinding.hintText = hintText;
                                                                                    newBinding.backButton = backButton;
                                                                                    newBinding.statusBar = statusBar;
                                                                                    newBinding.thirdEntry = thirdEntry;
                                                                                    newBinding.recyclerView = recyclerView;
                                                                                    newBinding.secondEntry = secondEntry;
                                                                                    newBinding.firstEntry = firstEntry;
                                                                                    newBinding.fourthEntry = fourthEntry;
                                                                                    newBinding.infoText = infoText;
                                                                                    binding = newBinding;
                                                                                    setContentView(root);
                                                                                    // The status bar must be set up after
                                                                                    // setContentView, once the placeholder is attached
                                                                                    // to the window.
                                                                                    setupStatusBar((View) binding.statusBar, true);
                                                                                    // The view model may already exist from an earlier
                                                                                    // instance, in which case no new download starts.
                                                                                    viewModel = new ViewModelProvider(this).get(CustomerServiceViewModel.class);
                                                                                    ((LinearLayout) binding.fourthEntry).setVisibility(View.VISIBLE);
                                                                                    TextView infoView = (TextView) binding.infoText;
                                                                                    infoView.setText(AdManager.getContactInfo());
                                                                                    ((TextView) binding.hintText).setVisibility(View.GONE);
                                                                                    ((RecyclerView) binding.recyclerView)
                                                                                            .setLayoutManager(new LinearLayoutManager(this));

                                                                                    // The adapter starts with an empty list; the FAQ
                                                                                    // observer fills it when the download finishes.
                                                                                    JSONArray array = new JSONArray();
                                                                                    CompletionCallback onclickCallback = new CompletionCallback(6, this);
                                                                                    FaqAdapter faqAdapter = new FaqAdapter(0);
                                                                                    faqAdapter.items = array;
                                                                                    faqAdapter.callback = onclickCallback;
                                                                                    adapter = faqAdapter;
                                                                                    ((RecyclerView) binding.recyclerView).setAdapter(faqAdapter);

                                                                                    ((LinearLayout) binding.firstEntry)
                                                                                            .setOnClickListener(new CustomerServiceClickListener(this, 0));
                                                                                    ((LinearLayout) binding.secondEntry)
                                                                                            .setOnClickListener(new CustomerServiceClickListener(this, 1));
                                                                                    ((LinearLayout) binding.thirdEntry)
                                                                                            .setOnClickListener(new CustomerServiceClickListener(this, 2));
                                                                                    ((ImageView) binding.backButton)
                                                                                            .setOnClickListener(new CustomerServiceClickListener(this, 3));
                                                                                    ((LinearLayout) binding.fourthEntry)
                                                                                            .setOnClickListener(new CustomerServiceClickListener(this, 4));

                                                                                    // Observers are tied to this activity's lifecycle,
                                                                                    // so updates stop after it is destroyed.
                                                                                    viewModel.faqList.observe(this, new ChatHistoryObserver(0, this));
                                                                                    viewModel.status.observe(this, new ResultObserver(0));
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required view is missing; the message names that view's resource.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }
}
