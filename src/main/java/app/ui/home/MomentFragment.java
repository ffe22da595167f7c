/*
 * Shows the moments feed as a two-column grid with pull-to-refresh, in the same way as
 * DashboardFragment but with its own layout, API call and static page counter. fetchMoments sends
 * page and ts without a country field and hands the reply to a DelegatingHandler. onRefresh resets
 * endReached, page and lastTimestamp before requiring the network, so the next fetch starts over.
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

import com.zalvirix.vicalling.vichat.R;
import com.google.gson.Gson;

import app.databinding.ProgressRecyclerBinding;

import profile.adapters.ProfileFeedAdapter;

import grid.NextPageScrollListener;

import app.ui.DelegatingHandler;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.library.VersatileHandler;

public class MomentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public ProgressRecyclerBinding binding;
    public ProfileFeedAdapter adapter;
    public ApiService api;
    public boolean loading = false, endReached = false;
    public final ArrayList items = new ArrayList<>();
    /**
     * Zero until the first fetchMoments after creation or refresh sets it to the current time;
     * every later page reuses that value.
     */
    public long lastTimestamp = 0;
    /**
     * Static and separate from DashboardFragment.page, so each feed keeps its own page number. A
     * new fragment's view and onRefresh set it back to 0.
     */
    public static int page = 0;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        api = ApiClient.getRetrofit().create(ApiService.class);
        int layoutId = R.layout.fragment_layout_moment;
        View view = inflater.inflate(layoutId, container, false);
        binding = (ProgressRecyclerBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, layoutId);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        // The moments list uses MomentCallListener and adapter mode 0, where the dashboard uses
        // ProfileCallListener and mode 1.
        adapter = new ProfileFeedAdapter(requireContext(), items, new MomentCallListener(this), 0);
        // Stable IDs are set before setAdapter, because RecyclerView rejects this change once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        final var layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Kind 1 makes GridSpanLookup read this fragment's adapter instead of the dashboard's.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, 1));
        binding.recyclerView.addOnScrollListener(new NextPageScrollListener(2, this));
        // A new main screen starts at the first page, whatever an earlier one had reached.
        page = 0;
        // The posted task runs on the main thread after onCreateView has returned.
        binding.swipeRefresh.post(new MainThreadTask(19, this));
        return binding.getRoot();
    }

    public final void fetchMoments() {
        // Once the end is reached, the spinners are stopped and no request is queued.
        if (endReached) {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (lastTimestamp == 0) {
            lastTimestamp = System.currentTimeMillis();
        }
        // loading is set before the request is queued and is not cleared in this method.
        this.loading = true;
        var params = buildRequestParams();
        params.put("page", page);
        params.put("ts", lastTimestamp);
        String json = new Gson().toJson(params);
        final var body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        api.getMoments(body).enqueue(new DelegatingHandler(24, this));
    }

    @Override
    public final void onRefresh() {
        endReached = false;
        page = 0;
        lastTimestamp = 0;
        requireNetwork(new VersatileHandler(28, this));
    }
}
