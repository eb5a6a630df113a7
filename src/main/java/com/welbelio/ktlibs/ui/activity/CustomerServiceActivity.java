package com.welbelio.ktlibs.ui.activity;

import views.ViewFinder;

import app.ads.AdManager;

import app.ads.PictureMapper;

import app.ui.handler.ActivityCallbacks;

import app.ui.handler.CustomerServiceClickListener;

import app.util.DownloadUtils;

import app.callbacks.JsonParsingCallback;

import appinfo.AppContext;

import bindings.CropBinding;

import adapters.CustomerServiceAdapter;

import listeners.ChatHistoryObserver;

import listeners.ResultObserver;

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

import org.json.JSONArray;

import base.BaseActivity;

/**
 * 联系客服
 */
public class CustomerServiceActivity extends BaseActivity {
    public static int defaultCode;

    public CropBinding binding;
    public CustomerServiceViewModel viewModel;
    public CustomerServiceAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427361, null, false);
        // missingId tracks the id being checked, so the exception names the first view that is
        // missing. Some views are only checked for presence and never stored in the binding, but
        // the layout must still contain them.
        int missingId = 2131230822;
        TextView hintText = (TextView) ViewFinder.findChildView(view, 2131230822);
        if (hintText != null) {
            missingId = 2131230851;
            ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131230851);
            if (backButton != null) {
                missingId = 2131230997;
                if ((ImageView) ViewFinder.findChildView(view, 2131230997) != null) {
                    missingId = 2131230998;
                    if ((ImageView) ViewFinder.findChildView(view, 2131230998) != null) {
                        missingId = 2131231080;
                        LinearLayout entryLayout = (LinearLayout) ViewFinder.findChildView(view, 2131231080);
                        if (entryLayout != null) {
                            missingId = 2131231081;
                            if ((ImageView) ViewFinder.findChildView(view, 2131231081) != null) {
                                missingId = 2131231082;
                                if ((TextView) ViewFinder.findChildView(view, 2131231082) != null) {
                                    missingId = 2131231083;
                                    if ((TextView) ViewFinder.findChildView(view, 2131231083) != null) {
                                        missingId = 2131231153;
                                        if ((LinearLayout) ViewFinder.findChildView(view, 2131231153) != null) {
                                            missingId = 2131231192;
                                            RecyclerView messageList = (RecyclerView) ViewFinder.findChildView(view, 2131231192);
                                            if (messageList != null) {
                                                missingId = 2131231388;
                                                LinearLayout itemLayout = (LinearLayout) ViewFinder.findChildView(view, 2131231388);
                                                if (itemLayout != null) {
                                                    missingId = 2131231392;
                                                    LinearLayout panelLayout = (LinearLayout) ViewFinder.findChildView(view, 2131231392);
                                                    if (panelLayout != null) {
                                                        missingId = 2131231389;
                                                        if ((ImageView) ViewFinder.findChildView(view, 2131231389) != null) {
                                                            missingId = 2131231390;
                                                            if ((TextView) ViewFinder.findChildView(view, 2131231390) != null) {
                                                                missingId = 2131231391;
                                                                if ((TextView) ViewFinder.findChildView(view, 2131231391) != null) {
                                                                    missingId = 2131231484;
                                                                    LinearLayout serviceLayout = (LinearLayout) ViewFinder.findChildView(view,
                                                                            2131231484);
                                                                    if (serviceLayout != null) {
                                                                        missingId = 2131231672;
                                                                        if ((TextView) ViewFinder.findChildView(view, 2131231672) != null) {
                                                                            missingId = 2131231673;
                                                                            if ((TextView) ViewFinder.findChildView(view, 2131231673) != null) {
                                                                                missingId = 2131231796;
                                                                                TextView serviceNameText = (TextView) ViewFinder.findChildView(view,
                                                                                        2131231796);
                                                                                if (serviceNameText != null) {
                                                                                    // The layout root must be a ConstraintLayout for
                                                                                    // this cast to succeed.
                                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                    binding = new CropBinding(rootView, hintText, backButton,
                                                                                            entryLayout, messageList, itemLayout, panelLayout,
                                                                                            serviceLayout, serviceNameText);
                                                                                    setContentView(rootView);

                                                                                    // ViewModelProvider keeps the same ViewModel across
                                                                                    // configuration changes. Its constructor, and so the
                                                                                    // fetch, runs once per ViewModel rather than once
                                                                                    // per onCreate.
                                                                                    viewModel = new ViewModelProvider(this).get(CustomerServiceViewModel.class);

                                                                                    ((LinearLayout) binding.serviceLayout).setVisibility(View.VISIBLE);

                                                                                    ((TextView) binding.serviceNameText).setText(AdManager.getInstance().getServiceName());
                                                                                    ((TextView) binding.hintText).setVisibility(View.GONE);

                                                                                    ((RecyclerView) binding.messageList).setLayoutManager(new LinearLayoutManager(this));
                                                                                    // The adapter starts with an empty JSONArray. Rows
                                                                                    // appear only after data arrives.
                                                                                    JSONArray array = new JSONArray();
                                                                                    ActivityCallbacks callbacks = new ActivityCallbacks(this);
                                                                                    CustomerServiceAdapter serviceAdapter = new CustomerServiceAdapter(1);
                                                                                    serviceAdapter.data = array;
                                                                                    serviceAdapter.listener = callbacks;
                                                                                    adapter = serviceAdapter;
                                                                                    ((RecyclerView) binding.messageList).setAdapter(serviceAdapter);

                                                                                    ((LinearLayout) binding.panelLayout).setOnClickListener(new CustomerServiceClickListener(this, 0));
                                                                                    ((LinearLayout) binding.itemLayout).setOnClickListener(new CustomerServiceClickListener(this, 1));
                                                                                    ((LinearLayout) binding.entryLayout).setOnClickListener(new CustomerServiceClickListener(this, 2));
                                                                                    ((ImageView) binding.backButton).setOnClickListener(new CustomerServiceClickListener(this, 3));
                                                                                    ((LinearLayout) binding.serviceLayout).setOnClickListener(new CustomerServiceClickListener(this, 4));

                                                                                    // Both observers are bound to this activity's
                                                                                    // lifecycle, so they stop receiving updates once it
                                                                                    // is destroyed.
                                                                                    viewModel.chatRepository.observe(this, new ChatHistoryObserver(2, this));
                                                                                    viewModel.statusLiveData.observe(this, new ResultObserver(1));
                                                                                    // Returning here is the only way to avoid the
                                                                                    // missing-view exception below.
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
        // This is reached only when a required view was not found in the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The request starts as soon as the ViewModel is created. Its result arrives asynchronously
     * through the callback.
     */
    public static class CustomerServiceViewModel extends ViewModel {
        public final PictureMapper chatRepository = new PictureMapper();
        public final MutableLiveData statusLiveData = new MutableLiveData();

        public CustomerServiceViewModel() {
            // The path depends on the app code, so each app reads its own customer service data.
            String url = "kf/" + AppContext.appId;
            HotListCallback callback = new HotListCallback(this);

            String api = "https://files.vendor.example/http_res/";
            DownloadUtils.fetchText(api + url, 20L, new JsonParsingCallback(callback, 1));
        }
    }
}
