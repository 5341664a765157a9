/*
 * Builds a home tab with an auto-rotating image banner, a horizontal row of category chips, four
 * single-video tiles and a two-column grid of videos fetched from a resource API. onCreateView
 * binds the views and creates one OkHttpClient shared by the tile and grid requests. It then
 * starts the banner loop, the chips, the four tile requests and the first category's grid request.
 * Each network callback parses data.records off the main thread and passes UI work to the
 * activity's UI thread, skipping it once the fragment is detached. The chip adapter's
 * selectedPosition is read back by loadVideos, so a late reply for a chip no longer highlighted is
 * dropped, and an information-flow ad is requested into its container on every resume.
 */
package com.zaltabex.module_host.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zaltabex.module_host.R;
import com.jinmo.module_video.utils.JumpVideoActivityUtils;
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder;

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

public class QqqFragment extends Fragment {

    /**
     * Page size sent with every grid request; the grid shows however many records come back, two
     * per row, so four records fill two rows.
     */
    private static final int PAGE_SIZE = 4;
    private ViewPager viewPager;
    private RecyclerView rvCategories;
    private RecyclerView rvVideos;
    private FrameLayout adFrameLayout;
    private ImageView ivSkillLeft, ivSkillRightTop, ivSkillRightBottom1, ivSkillRightBottom2;
    private TextView tvSkillLeft, tvSkillRightTop, tvSkillRightBottom1, tvSkillRightBottom2;
    /**
     * Drawable resource ids shown by the banner; its size also bounds the rotation counter in
     * setupBanner.
     */
    private List<Integer> bannerImages;
    private List<String> categories;
    /**
     * Replaced whole on the UI thread each time a category's reply is accepted for display.
     */
    private List<VideoItem> videoItems;
    /**
     * Shared by every tile and grid request made while this view exists, so they reuse one OkHttp
     * connection pool.
     */
    private OkHttpClient client;
    /** Runs the banner loop; its callbacks are removed when the view is destroyed. */
    private Handler bannerHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qqq, container, false);

        viewPager = view.findViewById(R.id.viewPager);
        rvCategories = view.findViewById(R.id.rvCategories);
        rvVideos = view.findViewById(R.id.rvVideos);
        ivSkillLeft = view.findViewById(R.id.ivSkillLeft);
        ivSkillRightTop = view.findViewById(R.id.ivSkillRightTop);
        ivSkillRightBottom1 = view.findViewById(R.id.ivSkillRightBottom1);
        ivSkillRightBottom2 = view.findViewById(R.id.ivSkillRightBottom2);
        tvSkillLeft = view.findViewById(R.id.tvSkillLeft);
        tvSkillRightTop = view.findViewById(R.id.tvSkillRightTop);
        tvSkillRightBottom1 = view.findViewById(R.id.tvSkillRightBottom1);
        tvSkillRightBottom2 = view.findViewById(R.id.tvSkillRightBottom2);
        adFrameLayout = view.findViewById(R.id.rrr);

        // Must exist before the setup calls below, because setupSkillPractice and loadVideos
        // enqueue requests on it straight away.
        client = new OkHttpClient();

        setupBanner();
        setupCategories();
        setupSkillPractice();
        // Runs after setupCategories because the reply handler casts rvCategories' adapter to
        // QqqCategoryAdapter and reads its selected position; that adapter's default position 0
        // matches this first category.
        loadVideos("理论基础"); // 默认加载理论基础分类

        return view;
    }

    private void setupBanner() {
        bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.img);
        bannerImages.add(R.drawable.img_1);
        bannerImages.add(R.drawable.img_2);

        QqqBannerAdapter bannerAdapter = new QqqBannerAdapter(getContext(), bannerImages);
        viewPager.setAdapter(bannerAdapter);

        // The counter lives in the runnable, so it survives between ticks. Trace with three
        // images: ticks show pages 0, 1, 2; on the fourth tick count equals 3, resets, and page 0
        // shows again. The first tick selects page 0, which is already showing, so the first
        // visible slide comes at about 4000 ms.
        final Runnable runnable = new Runnable() {
            int count = 0;

            public void run() {
                if (count == bannerImages.size()) {
                    count = 0;
                }
                viewPager.setCurrentItem(count++, true);
            }
        };

        // Reposts itself with a fresh 2000 ms delay after every tick, so rotation continues at a
        // fixed interval until onDestroyView removes the callback.
        bannerHandler = new Handler();
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runnable.run();
                bannerHandler.postDelayed(this, 2000); // 每2秒切换一次
            }
        }, 2000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null drops every pending tick at once; without this the loop would keep
        // reposting and keep driving a ViewPager whose view is gone.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * List order defines the positions stored in QqqCategoryAdapter.selectedPosition, and
     * loadVideos compares its argument against categories.get(selectedPosition), so each label
     * must match one of loadVideos' branches exactly.
     */
    private void setupCategories() {
        categories = new ArrayList<>();
        categories.add("理论基础");
        categories.add("临床技能");
        categories.add("经典研读");
        categories.add("养生保健");

        QqqCategoryAdapter categoryAdapter = new QqqCategoryAdapter(getContext(), categories);
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategories.setAdapter(categoryAdapter);
    }

    /**
     * Four independent one-record requests differing only in pageNum; each fills its own image and
     * label, so they may complete in any order.
     */
    private void setupSkillPractice() {
        String urlSkillLeft = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=35&pageSize=1&tag=%E4%B8%AD%E5%8C%BB";
        String urlSkillRightTop = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=36&pageSize=1&tag=%E4%B8%AD%E5%8C%BB";
        String urlSkillRightBottom1 = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=37&pageSize=1&tag=%E4%B8%AD%E5%8C%BB";
        String urlSkillRightBottom2 = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=38&pageSize=1&tag=%E4%B8%AD%E5%8C%BB";

        loadSkillPractice(urlSkillLeft, ivSkillLeft, tvSkillLeft);
        loadSkillPractice(urlSkillRightTop, ivSkillRightTop, tvSkillRightTop);
        loadSkillPractice(urlSkillRightBottom1, ivSkillRightBottom1, tvSkillRightBottom1);
        loadSkillPractice(urlSkillRightBottom2, ivSkillRightBottom2, tvSkillRightBottom2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to the tab requests the ad again into the same
        // container, with a fixed tag string.
        CSJAdMangeHolder.INSTANCE.loadInformationFlowAd(requireActivity(), adFrameLayout, "MainHomeFragment");
    }

    /**
     * Fetches one record and binds its cover, title and click target to the given views. A network
     * failure, a non-success status or an empty records array leaves the tile as the layout
     * defined it.
     */
    private void loadSkillPractice(String url, final ImageView imageView, final TextView textView) {
        Request request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, which is why only the
                    // non-success branch closes the response explicitly.
                    String responseData = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        // A reply without data or records throws JSONException, caught below, so a
                        // malformed reply only logs.
                        JSONArray records = jsonObject.getJSONObject("data").getJSONArray("records");
                        if (records.length() > 0) {
                            JSONObject record = records.getJSONObject(0);
                            // getString throws when a field is absent, so a record missing title,
                            // cover or vid leaves this tile untouched.
                            String title = record.getString("title");
                            String coverUrl = record.getString("cover");
                            String vid = record.getString("vid");

                            // 页面已离开时不再更新界面
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The tab may have been left while this waited its turn.
                                    if (getContext() == null) {
                                        return;
                                    }
                                    Glide.with(getContext()).load(coverUrl).into(imageView);

                                    // 设置 TextView，截取第一行并缩小字体
                                    textView.setText(title);
                                    textView.setMaxLines(1); // 设置只显示第一行
                                    textView.setTextSize(10); // 设置较小的字体

                                    // The tile gets its click handler only here, so it does
                                    // nothing when tapped before its record arrives.
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            JumpVideoActivityUtils.INSTANCE.jumpBiliVideo(v.getContext(), vid, 0);
                                        }
                                    });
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
        });
    }


    /**
     * Maps a chip label to one of four request URLs differing only in pageNum, empties the grid,
     * then fetches the records and shows them on the UI thread if that chip is still the
     * highlighted one.
     */
    private void loadVideos(String category) {
        String url = "";
        if (category.equals("理论基础")) {
            url = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=5&pageSize=" + PAGE_SIZE + "&tag=%E4%B8%AD%E5%8C%BB";
        } else if (category.equals("临床技能")) {
            url = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=6&pageSize=" + PAGE_SIZE + "&tag=%E4%B8%AD%E5%8C%BB";
        } else if (category.equals("经典研读")) {
            url = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=7&pageSize=" + PAGE_SIZE + "&tag=%E4%B8%AD%E5%8C%BB";
        } else if (category.equals("养生保健")) {
            url = "https://resource-api.example/api/v1/resource/getResource?classify=%E8%A7%86%E9%A2%91&pageNum=8&pageSize=" + PAGE_SIZE + "&tag=%E4%B8%AD%E5%8C%BB";
        }
        // The previous category's videos go as soon as another chip is highlighted.
        rvVideos.setAdapter(null);
        Request request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        JSONArray records = jsonObject.getJSONObject("data").getJSONArray("records");

                        // Each response fills its own list, handed whole to the UI thread, so
                        // responses that arrive together never share one.
                        List<VideoItem> videoItems = new ArrayList<>();
                        // Records are kept in reply order; one record missing any of the five
                        // fields throws and aborts the whole list, so the grid stays empty.
                        for (int i = 0; i < records.length(); i++) {
                            JSONObject record = records.getJSONObject(i);
                            String id = record.getString("id");
                            String title = record.getString("title");
                            String coverUrl = record.getString("cover");
                            String vid = record.getString("vid");
                            String time = record.getString("time");

                            VideoItem videoItem = new VideoItem(id, title, coverUrl, vid, time);
                            videoItems.add(videoItem);
                        }

                        // 页面已离开时不再更新界面
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Responses can arrive in any order: only the highlighted chip's
                                // category is shown.
                                if (!category.equals(categories.get(((QqqCategoryAdapter) rvCategories.getAdapter()).selectedPosition))) {
                                    return;
                                }
                                // Trace: tap the second chip, then the third; if the second chip's
                                // reply lands last, its label differs from categories.get(2), so
                                // it returns above and the third chip's videos stay.
                                QqqFragment.this.videoItems = videoItems;
                                QqqVideoAdapter videoAdapter = new QqqVideoAdapter(getContext(), videoItems);
                                // A fresh two-column layout manager goes with each new adapter,
                                // since the grid was set to a null adapter when the category
                                // changed.
                                rvVideos.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                rvVideos.setAdapter(videoAdapter);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Inner rather than static so a chip tap can call the fragment's loadVideos and the fragment
     * can read selectedPosition directly.
     */
    public class QqqCategoryAdapter extends RecyclerView.Adapter<QqqCategoryAdapter.ViewHolder> {

        private Context context;
        private List<String> categories;
        /**
         * The one chip drawn with the pressed background; starting at 0 matches the first request
         * made in onCreateView.
         */
        private int selectedPosition = 0; // 默认选中"理论基础"

        public QqqCategoryAdapter(Context context, List<String> categories) {
            this.context = context;
            this.categories = categories;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_qqq_category, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvCategory.setText(categories.get(position));

            // 设置分类项的背景
            if (position == selectedPosition) {
                holder.itemView.setBackgroundResource(R.drawable.authsdk_privacy_btn_press);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.authsdk_privacy_btn);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 更新选中的位置
                    int previousSelectedPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(previousSelectedPosition);
                    notifyItemChanged(selectedPosition);
                    // 加载对应分类的视频数据
                    loadVideos(categories.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvCategory;

            public ViewHolder(View itemView) {
                super(itemView);
                tvCategory = itemView.findViewById(R.id.tvCategory);
            }
        }
    }


    /**
     * Grid adapter binding cover, title and formatted duration; tapping a tile opens that item's
     * video by its vid.
     */
    public class QqqVideoAdapter extends RecyclerView.Adapter<QqqVideoAdapter.ViewHolder> {

        private Context context;
        private List<VideoItem> videoItems;

        public QqqVideoAdapter(Context context, List<VideoItem> videoItems) {
            this.context = context;
            this.videoItems = videoItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_qqq_video, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final VideoItem videoItem = videoItems.get(position);
            Glide.with(context).load(videoItem.getCover()).into(holder.ivCover);
            holder.tvTitle.setText(videoItem.getTitle());
            holder.tvTime.setText(formatTime(videoItem.getTime()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpVideoActivityUtils.INSTANCE.jumpBiliVideo(v.getContext(), videoItem.getVid(), 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoItems.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCover;
            TextView tvTitle;
            TextView tvTime;

            public ViewHolder(View itemView) {
                super(itemView);

                ivCover = itemView.findViewById(R.id.ivCover);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvTime = itemView.findViewById(R.id.tvTime);
            }
        }

        /**
         * Turns a count of seconds held as text into zero-padded hours:minutes:seconds. Example:
         * "3725" gives 3725 / 3600 = 1 hour, 125 seconds left, 125 / 60 = 2 minutes, 3725 % 60 = 5
         * seconds, so "01:02:05"; hours are not capped, so 36000 gives "10:00:00".
         */
        private String formatTime(String time) {
            int totalSeconds = Integer.parseInt(time);
            int hours = totalSeconds / 3600;
            int minutes = (totalSeconds % 3600) / 60;
            int seconds = totalSeconds % 60;
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    /**
     * One grid record as the strings read from JSON; time stays text until formatTime parses it at
     * bind time.
     */
    public static class VideoItem {
        private String id;
        private String title;
        private String cover;
        private String vid;
        private String time;

        public VideoItem(String id, String title, String cover, String vid, String time) {
            this.id = id;
            this.title = title;
            this.cover = cover;
            this.vid = vid;
            this.time = time;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getVid() {
            return vid;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Static pager adapter that creates a fresh center-cropped ImageView per page and removes it
     * in destroyItem; the page object is the view itself, which is why isViewFromObject compares
     * by identity.
     */
    public static class QqqBannerAdapter extends PagerAdapter {
        private Context context;
        private List<Integer> images;

        public QqqBannerAdapter(Context context, List<Integer> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(images.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
