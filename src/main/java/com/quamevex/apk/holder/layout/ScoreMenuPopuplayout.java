/*
 * Shows a bottom popup that lists match menu entries grouped under sorted initial letters, with a
 * letter index bar to jump between groups. The expected order is initView, which builds and shows
 * the popup and wires its listeners, then initData, which needs the list view and creates the
 * adapter, then getMatchData or setData, which need that adapter. getMatchData loads the list over
 * the network, and initLeveData turns the flat result into one header entry per first_char. Index
 * bar touches show the letter briefly and scroll the list to the matching header.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.PinyinAdapter;
import com.quamevex.apk.entity.MenuLevelBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.view.QuickIndexBar;
import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ScoreMenuPopuplayout {

    private Context mContext;
    PopupLayout popupLayout;
    ImageView ivClose;
    TextView tvTrue;
    TextView tvWord;
    QuickIndexBar mIndexView;
    ListView mMenuListview;
    private List<MenuLevelBean> groupData;
    public PinyinAdapter pinyinAdapter;
    /**
     * Must be set before the confirm view is tapped, because its click handler calls this without
     * a null check.
     */
    public SetResultInterface resultInterface;

    /**
     * Created on the constructing thread and used only to hide the letter hint after a delay.
     */
    private Handler handler = new Handler();

    public ScoreMenuPopuplayout(Context mContext) {
        this.mContext = mContext;
    }

    public void setResultInterface(SetResultInterface resultInterface) {
        this.resultInterface = resultInterface;
    }

    public interface SetResultInterface {
        void onFootBallResult();
    }

    public void initView() {
        View view = View.inflate(mContext, R.layout.popuplayout_group_menu_class, null);
        popupLayout = PopupLayout.init(mContext, view);
        popupLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupLayout.setUseRadius(true);
        initView(view);
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    /**
     * Binds the views from an already inflated popup view. The confirm tap reports through
     * resultInterface and then dismisses, while the close icon only dismisses.
     */
    public void initView(View view) {
        tvTrue = view.findViewById(R.id.tvTure);
        ivClose = view.findViewById(R.id.iv_close);
        tvWord = view.findViewById(R.id.tv_hint);
        mIndexView = view.findViewById(R.id.quickindexbar);
        mMenuListview = view.findViewById(R.id.listview);
        tvTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultInterface.onFootBallResult();
                popupLayout.dismiss();
            }
        });
        mIndexView.setOnIndexChangeListener(new QuickIndexBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String word) {
                updateWord(word);
                updateListView(word);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
    }

    public void show() {
        popupLayout.show();
    }

    public List<MenuLevelBean> getData() {
        return groupData;
    }

    public void setData(List<MenuLevelBean> data) {
        this.groupData = data;
        pinyinAdapter.setNewData(data);
    }

    public void initData() {
        groupData = new ArrayList<>();
        pinyinAdapter = new PinyinAdapter(mContext, groupData);
        mMenuListview.setAdapter(pinyinAdapter);
    }

    public void setWordText(String word) {
        tvWord.setText(word);
    }
    public void setAdapter(PinyinAdapter adapter) {
        mMenuListview.setAdapter(adapter);
    }

    /**
     * Scrolls to the first entry whose level1Name equals the letter. After grouping, that is the
     * header's position in groupData. If no header matches, the list does not move.
     */
    private void updateListView(String word) {
        for (int i = 0; i < groupData.size(); i++) {
            String headWord = groupData.get(i).level1Name;
            if (word.equals(headWord)) {
                mMenuListview.setSelection(i);
                return;
            }
        }
    }

    /**
     * Removing pending callbacks before posting means rapid letter changes keep the hint visible
     * until 500 ms after the last one, instead of an earlier hide cutting it short.
     */
    private void updateWord(String word) {
        tvWord.setVisibility(View.VISIBLE);
        tvWord.setText(word);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvWord.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * The request runs asynchronously. A code other than "200", a failure, or a parse exception
     * leaves the adapter unchanged, and a parse exception is only printed.
     */
    public void getMatchData() {
        OKHttpUtil.getMatchData(mContext, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("足球赛事返回结果-" + response);
                try {
                    String code = response.optString("code");
                    if (code.equals("200")) {
                        String data = response.optString("data");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<MenuLevelBean>>() {
                        }.getType();
                        // A null or empty parse result falls to the else branch, which resets
                        // groupData to an empty list and shows a toast. The adapter keeps its
                        // previous data.
                        groupData = gson.fromJson(data, type);
                        if (groupData != null && groupData.size() > 0) {
                            initLeveData();
                        } else {
                            groupData = new ArrayList<>();
                            CustomToast.showToast("暂无赛事选项", 1500);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LogUtils.e("足球赛事返回结果-" + statusCode);
            }
        });
    }

    /**
     * This map is kept between loads and cleared at the start of each grouping, so only the
     * latest getMatchData is grouped.
     */
    Map<String, List<MenuLevelBean>> tempMap = new HashMap<>();

    /**
     * Replaces the flat list with header entries. For example, first_char values B, A, B give
     * headers A and B, and B's children are the first and third items in response order.
     */
    private void initLeveData() {
        tempMap.clear();
        for (int i = 0; i < groupData.size(); i++) {
            MenuLevelBean bean = groupData.get(i);
            if (tempMap.containsKey(bean.first_char)) {
                //包含 往集合添加一个对象
                List<MenuLevelBean> list = tempMap.get(bean.first_char);
                // Adds to the list already stored in the map, so the put that follows stores the
                // same list again.
                list.add(bean);
                //重新添加list到map中
                tempMap.put(bean.first_char, list);
            } else {
                //不包含 创建一个集合存储对象 然后添加到map
                List<MenuLevelBean> list = new ArrayList<>();
                list.add(bean);
                tempMap.put(bean.first_char, list);
            }
        }

        // Each header carries only level1Name and childData.
        List<MenuLevelBean> afberList = new ArrayList<>();
        for (String key : tempMap.keySet()) {
            MenuLevelBean bean = new MenuLevelBean();
            bean.setLevel1Name(key);
            bean.setChildData(tempMap.get(key));
            afberList.add(bean);
        }
        groupData = afberList;

        //对数据排序
        Collections.sort(groupData, new Comparator<MenuLevelBean>() {

            @Override
            public int compare(MenuLevelBean lhs, MenuLevelBean rhs) {
                // 指定比较方法
                return lhs.level1Name.compareTo(rhs.level1Name);
            }
        });

        pinyinAdapter.setNewData(groupData);
    }
}
