/*
 * Shows a two-column grid of profiles loaded page by page from the server, with pull-to-refresh
 * and a wallet label. onCreateView builds the API service, binding, adapter, grid layout and
 * scroll listener, sets the static page to 0, then posts a task to the refresh layout. fetchList
 * sends the current page, a fixed country value and a timestamp as a JSON body and hands the reply
 * to a DelegatingHandler. The public loading, endReached, items and lastTimestamp fields are
 * shared with the listeners and handlers built here, each of which gets this fragment. onRefresh
 * clears endReached, page and lastTimestamp before asking for the network, so a later fetchList
 * starts from page 0 with a fresh timestamp.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tasks.MainThreadTask;
import androidx.recyclerview.widget.GridLayoutManager;

import api.ApiClient;
import api.ApiService;

import app.videocall.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import com.zalvirix.vicalling.vichat.R;
import com.google.gson.Gson;

import app.databinding.DashboardFragmentBaseBinding;

import events.CallEvent;

import profile.adapters.ProfileFeedAdapter;

import grid.NextPageScrollListener;

import app.ui.DelegatingHandler;

import app.videocall.base.TaskHolder;

import java.util.ArrayList;

import io.socket.client.Socket;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.library.VersatileHandler;

public class DashboardFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so the page number outlives this fragment instance. A new fragment's view and
     * onRefresh set it back to 0.
     */
    public static int page = 0;
    public DashboardFragmentBaseBinding binding;
    public ProfileFeedAdapter adapter;
    public ApiService api;
    /**
     * loading is set to true when a request is queued. While endReached is true, fetchList only
     * stops the spinners and sends nothing; in this class only onRefresh sets it back to false.
     */
    public boolean loading = false, endReached = false;
    /**
     * This same list object is passed to the adapter's constructor, and it is final so that
     * reference never changes.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Zero means no timestamp is chosen yet. The first fetchList after creation or refresh sets it
     * to the current time and later pages reuse it, so a refresh at time T followed by pages 0, 1
     * and 2 sends ts=T each time.
     */
    public long lastTimestamp = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        api = ApiClient.getRetrofit().create(ApiService.class);
        int layoutId = R.layout.fragment_layout_dashboard;
        View view = inflater.inflate(layoutId, container, false);
        // Binds the view that was just inflated, using the data-binding mapper for the same layout
        // id; the cast expects that mapper to return this binding type for the layout.
        binding = (DashboardFragmentBaseBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, layoutId);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        adapter = new ProfileFeedAdapter(requireContext(), items, new ProfileCallListener(this), 1);
        // Stable IDs are declared before the adapter is attached, because RecyclerView rejects
        // this change once the adapter has observers.
        adapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        final var layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Kind 0 makes GridSpanLookup read this fragment's adapter, so view type 1 spans both
        // columns and every other item takes one.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, 0));
        binding.recyclerView.addOnScrollListener(new NextPageScrollListener(1, this));
        binding.listContainer.setOnClickListener(new VerifyClickListener(this));
        // A new main screen starts at the first page, whatever an earlier one had reached.
        page = 0;
        // Posting to the refresh layout runs the task on the main thread after onCreateView has
        // returned, not during view creation.
        binding.swipeRefreshLayout.post(new MainThreadTask(18, this));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The stored wallet is read again on every resume and shown as an int after the fixed
        // prefix.
        binding.walletText.setText("\uD83D\uDC8E " + app.videocall.base.SavedSession.getUser(requireContext()).getWallet().intValue());
    }

    public final void fetchList() {
        // This branch leaves loading as it was and only hides the progress bar and refresh
        // spinner.
        if (endReached) {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (lastTimestamp == 0) {
            lastTimestamp = System.currentTimeMillis();
        }
        this.loading = true;
        // The base-class params get page, country and ts added, and the whole map is turned into
        // JSON with Gson.
        var params = buildRequestParams();
        params.put("page", page);
        params.put("country", "All");
        params.put("ts", lastTimestamp);
        String json = new Gson().toJson(params);
        final var body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        api.getProfiles(body).enqueue(new DelegatingHandler(22, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroyOptionsMenu() {
    }

    @Override
    public final void onRefresh() {
        endReached = false;
        page = 0;
        lastTimestamp = 0;
        requireNetwork(new VersatileHandler(26, this));
    }

    /**
     * Called by ProfileCallListener after its wallet and consent checks. It emits the profile ID
     * on the socket held by TaskHolder, then posts a CallEvent on the default EventBus, and makes
     * no wallet check of its own.
     */
    public static void callUser(final DashboardFragment fragment, String profileId) {
        final var eventLogger = (Socket) TaskHolder.getInstance(fragment.getContext()).target;
        eventLogger.emit("callFromUser", profileId);
        EventBus.getDefault().post(new CallEvent(18, null));
    }
}
