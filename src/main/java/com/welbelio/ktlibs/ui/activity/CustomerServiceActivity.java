/*
 * Builds the contact-support screen. onCreate looks up every required child of the layout in order
 * and throws, naming the first missing one. It then shows the contact block with the service name,
 * hides the hint, and gives the list an adapter over an initially empty JSON array. Five click
 * targets go to one listener class, told apart by an index from 0 to 4. A nested view model starts
 * a text download for this app's support data as soon as it is created, and the activity observes
 * the view model's two data holders.
 */
package com.welbelio.ktlibs.ui.activity;

import com.velritec.pdf.R;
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

    /**
     * Set only after all lookups succeed, so later code that reads it relies on onCreate having
     * returned normally.
     */
    public CropBinding binding;
    public CustomerServiceViewModel viewModel;
    public CustomerServiceAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root view can be passed straight to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_customer_service, null, false);
        // missingId is advanced before each lookup, so the thrown message names the view whose
        // lookup returned null.
        int missingId = R.id.service_hint;
        TextView hintText = (TextView) ViewFinder.findChildView(view, R.id.service_hint);
        if (hintText != null) {
            missingId = R.id.back;
            ImageView backButton = (ImageView) ViewFinder.findChildView(view, R.id.back);
            if (backButton != null) {
                missingId = R.id.service_top_bg;
                // Several views, like this one, are only checked for presence and not kept; the
                // layout must still contain them, or onCreate throws.
                if ((ImageView) ViewFinder.findChildView(view, R.id.service_top_bg) != null) {
                    missingId = R.id.service_top_logo;
                    if ((ImageView) ViewFinder.findChildView(view, R.id.service_top_logo) != null) {
                        missingId = R.id.user_privacy_policy;
                        // Names again differ from IDs: entryLayout is user_privacy_policy,
                        // itemLayout is service_chat_second, panelLayout is service_chat_first,
                        // serviceLayout is service_contact and serviceNameText is
                        // service_contact_info.
                        LinearLayout entryLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.user_privacy_policy);
                        if (entryLayout != null) {
                            missingId = R.id.service_feedback_icon;
                            if ((ImageView) ViewFinder.findChildView(view, R.id.service_feedback_icon) != null) {
                                missingId = R.id.service_feedback_title;
                                if ((TextView) ViewFinder.findChildView(view, R.id.service_feedback_title) != null) {
                                    missingId = R.id.service_feedback_desc;
                                    if ((TextView) ViewFinder.findChildView(view, R.id.service_feedback_desc) != null) {
                                        missingId = R.id.service_entries;
                                        if ((LinearLayout) ViewFinder.findChildView(view, R.id.service_entries) != null) {
                                            missingId = R.id.service_faq_list;
                                            RecyclerView messageList = (RecyclerView) ViewFinder.findChildView(view, R.id.service_faq_list);
                                            if (messageList != null) {
                                                missingId = R.id.service_chat_second;
                                                LinearLayout itemLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.service_chat_second);
                                                if (itemLayout != null) {
                                                    missingId = R.id.service_chat_first;
                                                    LinearLayout panelLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.service_chat_first);
                                                    if (panelLayout != null) {
                                                        missingId = R.id.service_chat_icon;
                                                        if ((ImageView) ViewFinder.findChildView(view, R.id.service_chat_icon) != null) {
                                                            missingId = R.id.service_chat_title;
                                                            if ((TextView) ViewFinder.findChildView(view, R.id.service_chat_title) != null) {
                                                                missingId = R.id.service_chat_desc;
                                                                if ((TextView) ViewFinder.findChildView(view, R.id.service_chat_desc) != null) {
                                                                    missingId = R.id.service_contact;
                                                                    LinearLayout serviceLayout = (LinearLayout) ViewFinder.findChildView(view,
                                                                            R.id.service_contact);
                                                                    if (serviceLayout != null) {
                                                                        missingId = R.id.service_contact_title;
                                                                        if ((TextView) ViewFinder.findChildView(view, R.id.service_contact_title) != null) {
                                                                            missingId = R.id.service_contact_label;
                                                                            if ((TextView) ViewFinder.findChildView(view, R.id.service_contact_label) != null) {
                                                                                missingId = R.id.service_contact_info;
                                                                                TextView serviceNameText = (TextView) ViewFinder.findChildView(view,
                                                                                        R.id.service_contact_info);
                                                                                if (serviceNameText != null) {
                                                                                    // The layout root must be a ConstraintLayout for
                                                                                    // this cast to succeed.
                                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                    binding = new CropBinding(rootView, hintText, backButton,
                                                                                            entryLayout, messageList, itemLayout, panelLayout,
                                                                                            serviceLayout, serviceNameText);
                                                                                    // The content view is set only after every required
                                                                                    // view is found.
                                                                                    setContentView(rootView);

                                                                                    // ViewModelProvider returns the same view model for
                                                                                    // this activity across configuration changes, so the
                                                                                    // download started in its constructor runs once per
                                                                                    // view model, not on every rotation.
                                                                                    viewModel = new ViewModelProvider(this).get(CustomerServiceViewModel.class);

                                                                                    ((LinearLayout) binding.serviceLayout).setVisibility(View.VISIBLE);

                                                                                    ((TextView) binding.serviceNameText).setText(AdManager.getInstance().getServiceName());
                                                                                    ((TextView) binding.hintText).setVisibility(View.GONE);

                                                                                    ((RecyclerView) binding.messageList).setLayoutManager(new LinearLayoutManager(this));
                                                                                    // The adapter starts with an empty array, so the
                                                                                    // list has zero rows at this point.
                                                                                    JSONArray array = new JSONArray();
                                                                                    ActivityCallbacks callbacks = new ActivityCallbacks(this);
                                                                                    CustomerServiceAdapter serviceAdapter = new CustomerServiceAdapter(1);
                                                                                    serviceAdapter.data = array;
                                                                                    serviceAdapter.listener = callbacks;
                                                                                    // The field keeps the same adapter instance the list
                                                                                    // uses, so code outside onCreate can reach it.
                                                                                    adapter = serviceAdapter;
                                                                                    ((RecyclerView) binding.messageList).setAdapter(serviceAdapter);

                                                                                    ((LinearLayout) binding.panelLayout).setOnClickListener(new CustomerServiceClickListener(this, 0));
                                                                                    ((LinearLayout) binding.itemLayout).setOnClickListener(new CustomerServiceClickListener(this, 1));
                                                                                    ((LinearLayout) binding.entryLayout).setOnClickListener(new CustomerServiceClickListener(this, 2));
                                                                                    ((ImageView) binding.backButton).setOnClickListener(new CustomerServiceClickListener(this, 3));
                                                                                    ((LinearLayout) binding.serviceLayout).setOnClickListener(new CustomerServiceClickListener(this, 4));

                                                                                    viewModel.chatRepository.observe(this, new ChatHistoryObserver(2, this));
                                                                                    // statusLiveData delivers to its observer only while
                                                                                    // this activity is at least started, and drops the
                                                                                    // observer once the activity is destroyed.
                                                                                    viewModel.statusLiveData.observe(this, new ResultObserver(1));
                                                                                    // Returning skips the throw, which runs only when a
                                                                                    // lookup returned null.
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
        // getResourceName yields the full package:type/entry form of the missing ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Static nested class, so it holds no reference to the activity and can outlive it across
     * configuration changes; the default ViewModelProvider factory creates it through this public
     * no-argument constructor.
     */
    public static class CustomerServiceViewModel extends ViewModel {
        /**
         * Created together with the view model, so it exists before any observer attaches.
         */
        public final PictureMapper chatRepository = new PictureMapper();
        public final MutableLiveData statusLiveData = new MutableLiveData();

        public CustomerServiceViewModel() {
            // For example, appId 42 gives the path kf/42, which is appended to the base address
            // below.
            String url = "kf/" + AppContext.appId;
            // Built around this view model and then wrapped in the parsing callback that is handed
            // to the fetch.
            HotListCallback callback = new HotListCallback(this);

            String api = "https://files.vendor.example/http_res/";
            // The request starts inside the constructor, so it is already under way before the
            // activity registers its observers.
            DownloadUtils.fetchText(api + url, 20L, new JsonParsingCallback(callback, 1));
        }
    }
}
