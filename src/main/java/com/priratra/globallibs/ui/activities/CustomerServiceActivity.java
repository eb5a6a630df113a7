/*
 * Shows a customer-service screen with four entry rows, a contact line and a FAQ list fed from a
 * remote fetch. The nested CustomerServiceViewModel starts that fetch in its constructor and
 * exposes faqList and status for observation. onCreate inflates the layout and checks 19 child
 * views in a fixed order, aborting with a NullPointerException that names the first one missing.
 * When all exist, it keeps nine of them in a DocBinding, shows the layout, obtains the ViewModel,
 * fills the contact text, hides the hint and installs an empty FaqAdapter. It then wires click
 * codes 0 to 4 and finally subscribes to the ViewModel's two values.
 */
package com.priratra.globallibs.ui.activities;

import com.velritec.pdf.R;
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
     * Holds the screen's FAQ data across configuration changes, since a ViewModel outlives
     * activity recreation within its scope; the fetch begins as soon as an instance is
     * constructed. The public no-arg constructor is what the default ViewModelProvider factory
     * needs to build it.
     */
    public static class CustomerServiceViewModel extends ViewModel {
        public final PictureMapper faqList;
        public final MutableLiveData status;

        public CustomerServiceViewModel() {
            faqList = new PictureMapper();
            status = new MutableLiveData();
            // The request path is kf/ followed by the app id, e.g. an app id of 42 gives kf/42,
            // appended to a fixed base address. The reply goes to a JsonParsingCallback that wraps
            // a CustomerServiceCallback given this ViewModel.
            String server_path = "kf/" + AppContext.appId;
            DownloadUtils.fetchText("https://3.res-host.example/http_res/" + server_path, 20L,
                    new JsonParsingCallback(new CustomerServiceCallback(this), 1));
        }
    }

    /**
     * Static with no initializer, so it reads 0 until assigned.
     */
    public static int defaultCode;
    /**
     * Null until onCreate has found every required view.
     */
    public DocBinding binding;
    public CustomerServiceViewModel viewModel;
    public FaqAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_customer_service_v2, null, false);
        // id is updated to each view right before its lookup, so when a lookup returns null the
        // error after the nest names that view; e.g. a layout lacking service_chat_first reports
        // service_chat_first.
        int id = R.id.service_hint;
        TextView hintText = (TextView) ViewFinder.findChildViewById(view, R.id.service_hint);
        if (hintText != null) {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
            if (backButton != null) {
                id = R.id.status_bar_view;
                View statusBar = ViewFinder.findChildViewById(view, R.id.status_bar_view);
                if (statusBar != null) {
                    id = R.id.service_banner;
                    // Checked only for presence, not kept, yet a missing banner still stops
                    // creation. The same holds for the other presence-only checks below: the
                    // feedback icon, title and description, the entries container, the chat icon,
                    // title and description, and the contact title and label.
                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.service_banner) != null) {
                        id = R.id.user_privacy_policy;
                        // Kept as thirdEntry although its id is user_privacy_policy; it later gets
                        // click code 2.
                        LinearLayout thirdEntry = (LinearLayout) ViewFinder.findChildViewById(view, R.id.user_privacy_policy);
                        if (thirdEntry != null) {
                            id = R.id.service_feedback_icon;
                            if ((ImageView) ViewFinder.findChildViewById(view, R.id.service_feedback_icon) != null) {
                                id = R.id.service_feedback_title;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.service_feedback_title) != null) {
                                    id = R.id.service_feedback_desc;
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.service_feedback_desc) != null) {
                                        id = R.id.service_entries;
                                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.service_entries) != null) {
                                            id = R.id.service_faq_list;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.service_faq_list);
                                            if (recyclerView != null) {
                                                id = R.id.service_chat_second;
                                                LinearLayout secondEntry = (LinearLayout) ViewFinder.findChildViewById(view, R.id.service_chat_second);
                                                if (secondEntry != null) {
                                                    id = R.id.service_chat_first;
                                                    LinearLayout firstEntry = (LinearLayout) ViewFinder.findChildViewById(view, R.id.service_chat_first);
                                                    if (firstEntry != null) {
                                                        id = R.id.service_chat_icon;
                                                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.service_chat_icon) != null) {
                                                            id = R.id.service_chat_title;
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.service_chat_title) != null) {
                                                                id = R.id.service_chat_desc;
                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.service_chat_desc) != null) {
                                                                    id = R.id.service_contact;
                                                                    LinearLayout fourthEntry = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                            R.id.service_contact);
                                                                    if (fourthEntry != null) {
                                                                        id = R.id.service_contact_title;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.service_contact_title) != null) {
                                                                            id = R.id.service_contact_label;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.service_contact_label) != null) {
                                                                                id = R.id.service_contact_info;
                                                                                TextView infoText = (TextView) ViewFinder.findChildViewById(view,
                                                                                        R.id.service_contact_info);
                                                                                if (infoText != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    // Reached only when all 19 lookups succeed. The
                                                                                    // DocBinding is built with 0 and then filled field
                                                                                    // by field; only nine views are stored, and the root
                                                                                    // must be a ConstraintLayout for the cast above.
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
                                                                                    // The layout is attached before the status bar
                                                                                    // placeholder is set up, so setupStatusBar receives
                                                                                    // a view that is already in the window.
                                                                                    setupStatusBar((View) binding.statusBar, true);
                                                                                    // The first get for this activity calls the no-arg
                                                                                    // constructor and so starts the fetch; a recreated
                                                                                    // activity receives the same instance back and does
                                                                                    // not fetch again.
                                                                                    viewModel = new ViewModelProvider(this).get(CustomerServiceViewModel.class);
                                                                                    ((LinearLayout) binding.fourthEntry).setVisibility(View.VISIBLE);
                                                                                    // The contact row, just made visible, gets its text
                                                                                    // from AdManager.getContactInfo. The hint is then
                                                                                    // set to GONE, which hides it and gives up its
                                                                                    // layout space, and the FAQ list is given a vertical
                                                                                    // LinearLayoutManager.
                                                                                    TextView infoView = (TextView) binding.infoText;
                                                                                    infoView.setText(AdManager.getContactInfo());
                                                                                    ((TextView) binding.hintText).setVisibility(View.GONE);
                                                                                    ((RecyclerView) binding.recyclerView)
                                                                                            .setLayoutManager(new LinearLayoutManager(this));

                                                                                    // The adapter starts with an empty JSONArray, so the
                                                                                    // list shows no rows at first. It is kept in the
                                                                                    // adapter field as well as set on the RecyclerView,
                                                                                    // and its callback field holds a CompletionCallback
                                                                                    // built with 6 and this activity.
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

                                                                                    // The shared CustomerServiceClickListener was given
                                                                                    // codes 0 to 2 for the first, second and third
                                                                                    // entries, 3 for back and 4 for the fourth entry.
                                                                                    // Observers are attached last, after the adapter
                                                                                    // exists. Like any LiveData, status replays its
                                                                                    // latest value to a new observer once the activity
                                                                                    // is started, so a result set during setup is still
                                                                                    // delivered.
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
        // Resolves the id of the first missing view to its resource name and throws, so onCreate
        // fails before any content is shown.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }
}
