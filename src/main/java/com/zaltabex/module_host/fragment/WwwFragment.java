/*
 * Shows three cards that each fetch one video record when tapped and open it, plus a vertical list
 * filled from a fifteen-record request made when the view is created. Every request builds its own
 * OkHttpClient and parses data.records on OkHttp's callback thread. Work that opens a video or
 * touches views moves to the activity's UI thread, and only while the fragment is still attached.
 * Network failures are ignored and non-success replies are closed with no other effect. The
 * VideoItem here is a separate four-field class, not QqqFragment's.
 */
package com.zaltabex.module_host.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltabex.module_host.R;
import com.jinmo.module_video.utils.JumpVideoActivityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WwwFragment extends Fragment {

    private CardView mChinaMedicineCardView;
    private CardView mChinaMedicineWonderCardView;
    private CardView mChinaMedicineInnovationCardView;
    private RecyclerView mMeridianConditioningRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_www, container, false);

        mChinaMedicineCardView = view.findViewById(R.id.card_china_medicine);
        mChinaMedicineWonderCardView = view.findViewById(R.id.card_china_medicine_wonder);
        mChinaMedicineInnovationCardView = view.findViewById(R.id.card_china_medicine_innovation);
        mMeridianConditioningRecyclerView = view.findViewById(R.id.recycler_meridian_conditioning);

        setupClickListeners();
        fetchMeridianConditioningData();

        return view;
    }

    private void setupClickListeners() {
        // Each card's request differs only in pageNum; every tap starts a new request, so several
        // quick taps can each open a video when their replies arrive.
        mChinaMedicineCardView.setOnClickListener(view -> fetchData("https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=16&pageSize=1&tag=%E4%B8%AD%E5%8C%BB"));
        mChinaMedicineWonderCardView.setOnClickListener(view -> fetchData("https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=33&pageSize=1&tag=%E4%B8%AD%E5%8C%BB"));
        mChinaMedicineInnovationCardView.setOnClickListener(view -> fetchData("https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=34&pageSize=1&tag=%E4%B8%AD%E5%8C%BB"));
    }

    /**
     * Resolves the first record's vid and jumps to that video; an empty records array does
     * nothing.
     */
    private void fetchData(String apiUrl) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(apiUrl).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    try {
                        JSONArray records = new JSONObject(responseData).getJSONObject("data").getJSONArray("records");
                        if (records.length() > 0) {
                            // Only vid is read, so the record's other fields may be absent without
                            // stopping the jump.
                            String vid = records.getJSONObject(0).getString("vid");
                            // 页面已离开时不再跳转
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(() -> {
                                // The tab may have been left while this waited its turn.
                                if (getContext() != null) {
                                    JumpVideoActivityUtils.INSTANCE.jumpBiliVideo(getContext(), vid, 0);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                }
            }

            // Errors are dropped without logging, so a failed tap gives no feedback.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Requests the list once per view creation; nothing in this fragment refreshes it later.
     */
    private void fetchMeridianConditioningData() {
        OkHttpClient client = new OkHttpClient();
        String url = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=1&pageSize=15&tag=%E4%B8%AD%E5%8C%BB";
        Request request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    try {
                        JSONArray records = new JSONObject(responseData).getJSONObject("data").getJSONArray("records");
                        List<VideoItem> videoItems = new ArrayList<>();
                        for (int i = 0; i < records.length(); i++) {
                            JSONObject record = records.getJSONObject(i);
                            // getString throws on any missing field, which aborts the whole list,
                            // so the RecyclerView stays empty.
                            VideoItem item = new VideoItem(
                                    record.getString("id"),
                                    record.getString("title"),
                                    record.getString("cover"),
                                    record.getString("vid")
                            );
                            videoItems.add(item);
                        }

                        // 页面已离开时不再更新界面
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // setupRecyclerView touches views, so it has to run on the UI thread; the
                        // list is built locally and handed over whole to the adapter.
                        activity.runOnUiThread(() -> setupRecyclerView(videoItems));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Sets a new adapter and a vertical layout manager on each call; here it runs once per
     * accepted reply.
     */
    private void setupRecyclerView(List<VideoItem> videoItems) {
        MeridianConditioningAdapter adapter = new MeridianConditioningAdapter(videoItems);
        mMeridianConditioningRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMeridianConditioningRecyclerView.setAdapter(adapter);
    }

    /**
     * Holds the four strings read per record; the fields are package-private and the adapter below
     * reads them directly.
     */
    public static class VideoItem {
        String id;
        String title;
        String cover;
        String vid;

        public VideoItem(String id, String title, String cover, String vid) {
            this.id = id;
            this.title = title;
            this.cover = cover;
            this.vid = vid;
        }
    }

    /**
     * Inflates rows from the parent's context rather than a stored one, binding title and cover
     * and opening the row's video on tap.
     */
    public class MeridianConditioningAdapter extends RecyclerView.Adapter<MeridianConditioningAdapter.ViewHolder> {

        private List<VideoItem> mVideoItems;

        public MeridianConditioningAdapter(List<VideoItem> videoItems) {
            mVideoItems = videoItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meridian_conditioning, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            VideoItem videoItem = mVideoItems.get(position);
            holder.titleTextView.setText(videoItem.title);
            Glide.with(holder.itemView.getContext()).load(videoItem.cover).into(holder.coverImageView);
            // The lambda captures this bind's item, so a recycled row gets its listener replaced
            // on each bind and opens the video now shown.
            holder.itemView.setOnClickListener(view -> JumpVideoActivityUtils.INSTANCE.jumpBiliVideo(view.getContext(), videoItem.vid, 0));
        }

        @Override
        public int getItemCount() {
            return mVideoItems.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView coverImageView;
            TextView titleTextView;

            public ViewHolder(View itemView) {
                super(itemView);
                coverImageView = itemView.findViewById(R.id.image_cover);
                titleTextView = itemView.findViewById(R.id.text_title);
            }
        }
    }
}
