/*
 * Shows one category's articles as a paged list, with a banner carousel in the list header.
 * onCreateView binds the views and reads the category id and position from the arguments. If a
 * cached first page exists, it is drawn at once and page 1 is then refetched quietly; otherwise
 * page 1 is fetched with the loading UI. getCateContent fetches the page in pageno: page 1
 * overwrites the cache and goes through initData, while later pages are appended to childData. The
 * first initData call builds the adapter and header and starts the banner chain fetchHome,
 * loadHome, drawBanner. Swipe refresh and retry reset pageno to 1; load more raises it.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.HomeDetailsActivity;
import com.quamevex.apk.adapter.HomeAdapter;
import com.quamevex.apk.entity.BannerBean;
import com.quamevex.apk.entity.HomeChildBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.AImageLoader;
import com.quamevex.apk.utils.CacheUtils;
import com.quamevex.apk.view.CustomLoadMoreView;
import com.quamevex.apk.view.LoadingView;
import com.quamevex.apk.view.SimpleDividerDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,LoadingView.OnRetryListener  {

    RecyclerView mRecyclerview;
    Banner banner;
    SwipeRefreshLayout swipeRefreshLayout;
    LoadingView mLoadingview;

    private Context mContext;
    /**
     * pageno is the next page to request, and 1 means the first page; cateId and mIndex are filled
     * from the arguments in onCreateView.
     */
    private int cateId, mIndex, pageno = 1; //默认页面及分类id int
    /**
     * This is the list the adapter shows and the click handler indexes: initData replaces it, and
     * later pages are appended to it.
     */
    private List<HomeChildBean> childData;
    /**
     * Holds one image entry per bannerData item, in the same order, so a banner click position
     * also indexes bannerData.
     */
    private List<String> images = new ArrayList<>();
    HomeAdapter homeAdapter;
    List<BannerBean> bannerData;

    public HomeFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        // getArguments must not be null here; a missing key makes getInt return 0.
        cateId = getArguments().getInt("cateId");
        mIndex = getArguments().getInt("mPosition");
        // The spinner runs until a response arrives or initData draws the cached content.
        swipeRefreshLayout.setRefreshing(true);
        mLoadingview.setOnRetryListener(this);
        initView(view);
        //初始化请求数据 如果缓存没有数据服务器请求 如果有则展示缓存 再请求服务器刷新
        String cacheCont = CacheUtils.getString(mContext, cateId + "cArticleCateCont", "");
        // With a cache, the request passes loadUI false, so a successful page 1 only rewrites the
        // cache and a failure hides the loading view instead of showing the error state.
        if (!cacheCont.isEmpty()) {
            getCateContent(false);
            initData(cacheCont);
        } else
            getCateContent(true);
        return view;
    }

    private void initView(View view) {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerview.addItemDecoration(new SimpleDividerDecoration(5, getResources().
                getColor(R.color.title)));
        // Pulling to refresh restarts paging and redraws from page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageno = 1;
                getCateContent(true);
            }
        });
    }

    /**
     * loadUI decides whether a successful page 1 is drawn and whether a failure shows the error
     * state; it has no effect on later pages.
     */
    private void getCateContent(final boolean loadUI) {
        // The answer is handled as the page it was asked for, though pageno may change meanwhile.
        final int page = pageno;
        OKHttpUtil.getArticleList(mContext, pageno, cateId, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // The loading view and spinner are hidden before the reply is parsed, so they stay
                // hidden even when the code is not "200" or parsing throws.
                mLoadingview.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                try {
                    // The code is compared as text, so only the string "200" goes on; any other
                    // code leaves the list unchanged.
                    if (response.optString("code").equals("200")) {
                        JSONObject object = response.optJSONObject("data");
                        // getString throws if the inner data is missing; the catch below swallows
                        // it.
                        String contentStr = object.getString("data");
                        // An empty array "[]" is 2 characters long, so it is handled like no
                        // content.
                        if (!contentStr.isEmpty() && contentStr.length() > 2) {
                            if (page == 1) {
                                // Every successful page 1 rewrites the cache, so the next start
                                // shows the newest first page.
                                CacheUtils.putString(mContext, cateId + "cArticleCateCont", contentStr);
                                //初始化请求 有缓存就不刷新界面
                                if (loadUI)
                                    initData(contentStr);
                            } else {
                                Gson gson = new Gson();
                                List<HomeChildBean> loadMoreDatas = gson.fromJson(contentStr, new TypeToken<List<HomeChildBean>>() {}.getType());
                                // Appends to the list that initData built for page 1; setNewData
                                // then rebinds the adapter to the grown list.
                                childData.addAll(loadMoreDatas);
                                homeAdapter.setNewData(childData);
                                homeAdapter.loadMoreComplete();//加载完成
                            }
                        } else {
                            // An empty first page shows the empty state. An empty later page tells
                            // the adapter that there is nothing more to load.
                            if (page == 1) {
                                mLoadingview.setVisibility(View.VISIBLE);
                                mLoadingview.notifyDataChanged(LoadingView.State.empty, "暂无分类内容", false);
                            } else {
                                mLoadingview.setVisibility(View.GONE);
                                homeAdapter.loadMoreEnd();
                            }

                        }

                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Only a load made with loadUI shows the error state with the retry hook; a quiet
                // refresh keeps whatever is already drawn.
                if (loadUI) {
                    mLoadingview.setVisibility(View.VISIBLE);
                    mLoadingview.notifyDataChanged(LoadingView.State.error, "网络出现状况，请检查网络后重试", false);
                } else
                    mLoadingview.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Parses a page-1 array and shows it. The first call creates the adapter, header and banner;
     * later calls only swap the data. The click listener is set again on every call.
     */
    private void initData(String promitiveCont) {
        mLoadingview.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        childData = JSON.parseArray(promitiveCont, HomeChildBean.class);
        if (homeAdapter != null) {
            homeAdapter.setNewData(childData);
        } else {
            homeAdapter = new HomeAdapter(childData);
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.home_header, null);
            // The banner is looked up in the inflated header, not in the fragment view, because
            // the header is not part of the fragment layout.
            banner = headView.findViewById(R.id.banner);//使用inflate加载复用布局时，findviewId不能简单用findviewbyId注意得通这样写
            initBanner();
            homeAdapter.addHeaderView(headView);
            // Load more is enabled only when the first page built the adapter with at least 10
            // items. For example, a first page of 8 items never pages. This check runs once, when
            // the adapter is created.
            if (childData.size()>=10){
                homeAdapter.setLoadMoreView(new CustomLoadMoreView());//去除默认加载布局 自定义
                homeAdapter.setOnLoadMoreListener(this, mRecyclerview);
            }
            mRecyclerview.setAdapter(homeAdapter);
        }
        homeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llay_root:
                        // Opens the details screen, passing the id of the clicked row taken from
                        // childData.
                        mContext.startActivity(new Intent(mContext, HomeDetailsActivity.class).putExtra("id", childData.get(position).id));
                        break;
                }
            }
        });
    }

    private void initBanner() {
        // This loader is replaced by GlideImageLoader when drawBanner runs.
        banner.setImageLoader(new AImageLoader());
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // The banner is fetched once here, when the adapter is first built; after that, only
        // onRetry fetches it again.
        fetchHome(true);
    }

    private void fetchHome(final boolean loadUI) {
        // The banner position is chosen by mIndex: 0 gives "banner-0", 1 gives "banner--1", and
        // any other value gives the category id as text (cateId 12 gives "12").
        String position = "";
        if (mIndex == 0) {
            position = "banner-0";
        } else if (mIndex == 1) {
            position = "banner--1";
        } else
            position = "" + cateId;
        OKHttpUtil.getBanner(mContext, position, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // Only code 200 draws the banner; other codes and failures leave it as it was.
                if (response.optInt("code") == 200) {
                    loadHome(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    private void loadHome(JSONObject jsonObject) {
        bannerData = JSON.parseArray(jsonObject.optString("data"), BannerBean.class);
        // The image list is cleared before it is refilled, so a repeated fetch does not pile up
        // old entries, and each bannerData item maps to exactly one image.
        images.clear();
        for (int i = 0; i < bannerData.size(); i++) {
            images.add(bannerData.get(i).image.isEmpty() ? "" : bannerData.get(i).image);
        }
        drawBanner();
    }

    /**
     * Loads banner images with Glide through the application context instead of the fragment's
     * context.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(CustemApplication.getAppContext()).load(path).into(imageView);
        }
    }

    private void drawBanner() {
        banner.setImages(images);
        // Slides change every 3000 ms.
        banner.setDelayTime(3000);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A type of 0 does nothing. Type 1 opens the url with a VIEW intent. Any other
                // type passes the url as the id to the details screen.
                if (bannerData.get(position).type != 0) {
                    if (bannerData.get(position).type == 1) {
                        mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bannerData.get(position).url)));
                    } else {
                        mContext.startActivity(new Intent(mContext, HomeDetailsActivity.class).
                                putExtra("id", bannerData.get(position).url));
                    }
                }
            }
        });
        // start runs after the images, loader and listener have been set, so the carousel uses all
        // of them.
        banner.start();
    }


    @Override
    public void onLoadMoreRequested() {
        // After 2000 ms the page number goes up and the next page is requested. Its success path
        // appends rows; its failure shows the error state, because loadUI is true.
        mRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageno++;
                getCateContent(true);

            }
        }, 2000);

    }

    @Override
    public void onRetry() {
        // Retry goes back to page 1 and also refetches the banner once its header exists; before
        // that, the first page's initData makes the header and fetches the banner itself.
        pageno=1;
        getCateContent(true);
        if (banner != null)
            fetchHome(true);
    }

    /**
     * This callback from the loading view does nothing here.
     */
    @Override
    public void onTools() {
    }

}
