/*
 * Lists match categories grouped under their first_char letter, with a QuickIndexBar that jumps to
 * a letter group and a confirm view that hands the current groups to SetResultInterface. The
 * caller drives the setup. initView binds the child views from a view it passes in, and initData
 * or initCacheData creates the PinyinAdapter. setAdapter attaches an adapter to the list, and
 * setOnChangeListener and setDissmisLayout wire up the index bar and the close button.
 * getMatchData fetches the categories over HTTP, and initLeveData regroups and sorts them before
 * pushing them into the adapter.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.PinyinAdapter;
import com.quamevex.apk.entity.MenuLevelBean;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.view.QuickIndexBar;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 赛事选择列表
 */

public class PinyinClassLayout extends RelativeLayout {
    private Context mContext;
    /**
     * The handler is created with the view, and updateWord posts the delayed hide of the letter
     * hint through it.
     */
    private Handler handler = new Handler();
    ListView mMenuListview;
    private TextView tvTrue;
    ImageView ivClose;
    QuickIndexBar mIndexView;
    private TextView tvWord;
    public PinyinAdapter pinyinAdapter;
    private List<MenuLevelBean> groupData;
    public SetResultInterface resultInterface;
    /**
     * Scratch map from first_char to its beans; initLeveData clears and rebuilds it.
     */
    Map<String,List<MenuLevelBean>> tempMap = new HashMap<>();

    public PinyinClassLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * mContext stays unset here; only the one-argument constructor stores it, and the adapters
     * receive mContext.
     */
    public PinyinClassLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultInterface(SetResultInterface resultInterface){
        this.resultInterface = resultInterface;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * The children are looked up in the view that is passed in, not in this layout's own children.
     */
    public void initView(View view){
        tvTrue = view.findViewById(R.id.tvTure);
        ivClose = view.findViewById(R.id.iv_close);
        tvWord =view.findViewById(R.id.tv_hint);
        mIndexView =  view.findViewById(R.id.quickindexbar);
        mMenuListview =  view.findViewById(R.id.listview);

        tvTrue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list sent is whatever groupData holds at tap time, which is the sorted
                // groups after a successful fetch.
                resultInterface.onSelectResult(groupData);
            }
        });
    }

    public List<MenuLevelBean> getData(){
        return groupData;
    }

    /**
     * pinyinAdapter must already exist, created by initData or initCacheData.
     */
    public void setData(List<MenuLevelBean> data){
        this.groupData = data;
        pinyinAdapter.setNewData(data);
    }

    public void initCacheData(List<MenuLevelBean> menuDatas){
        groupData = menuDatas;
        pinyinAdapter = new PinyinAdapter(mContext,groupData);
    }

    public void initData( ) {
        groupData = new ArrayList<>();
        pinyinAdapter = new PinyinAdapter(mContext,groupData);
    }

    /**
     * This must follow initView, which binds mIndexView.
     */
    public void setOnChangeListener(){
        mIndexView.setOnIndexChangeListener(new QuickIndexBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String word) {
                updateWord(word);
                updateListView(word);
            }
        });
    }

    public void setDissmisLayout(final PopupLayout pop){
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
    }

    public void setWordText(String word){
        tvWord.setText(word);
    }

    /**
     * This attaches the adapter that is passed in, which is not necessarily the pinyinAdapter
     * field.
     */
    public void setAdapter(PinyinAdapter pinyinAdapter ){
        mMenuListview.setAdapter(pinyinAdapter);
    }

    /**
     * 根据字母更新listview
     *
     * @param word
     */
    private void updateListView(String word) {
        // A linear scan picks the first group whose level1Name equals the letter. When no group
        // matches, the list position stays as it was.
        for (int i = 0; i < groupData.size(); i++) {
            String firWord = groupData.get(i).level1Name;
            if (word.equals(firWord)) {
                mMenuListview.setSelection(i);// 定位
                break;
            }
        }
    }

    /**
     * 根据字母更新中心位置字母
     *
     * @param word
     */
    private void updateWord(String word) {
        tvWord.setVisibility(View.VISIBLE);
        tvWord.setText(word);
        // Pending hides are removed first, so the hint stays visible until 500 ms after the last
        // index change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvWord.setVisibility(View.GONE);
            }
        }, 500);
    }

    //获取赛事分类
    public void getMatchData(){
        try{
            HashMap<String,String> params = new HashMap<>();
            OkClient.getInstance().get(mContext,"api/v1/score/football/cate",params,new JsonResponseHandler(){
                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    LogUtils.e("足球赛事返回结果"+response);
                    try{
                        // The code is compared as a string. Any value other than "200" leaves
                        // groupData and the adapter unchanged, with no message.
                        if (response.optString("code").equals("200")){
                            String data = response.optString("data");
                            groupData = new Gson().fromJson(data,new TypeToken<List<MenuLevelBean>>(){}.getType());
                            if (groupData != null && groupData.size() > 0){
                                initLeveData();
                            }else {
                                // Null or empty data is replaced with an empty list and a toast is
                                // shown; the adapter is not updated in that case.
                                groupData = new ArrayList<>();
                                CustomToast.showToast("暂无赛事选项",1500);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    LogUtils.e("足球赛事返回结果"+errorNo);
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Groups the beans by first_char. tempMap is cleared first, so only this fetch's beans are
     * grouped.
     */
    private void initLeveData(){
        // Example: beans with first_char "Z", "A" and "Z" become groups A:[second] and Z:[first,
        // third]. Within a group, beans keep their fetch order.
        tempMap.clear();
        for (int i=0;i<groupData.size();i++){
            MenuLevelBean bean = groupData.get(i);
            if (tempMap.containsKey(bean.first_char)){
                List<MenuLevelBean> list = tempMap.get(bean.first_char);
                list.add(bean);
                tempMap.put(bean.first_char,list);
            }else {
                List<MenuLevelBean> list = new ArrayList<>();
                list.add(bean);
                tempMap.put(bean.first_char,list);
            }
        }

        List<MenuLevelBean> tempData = new ArrayList<>();
        for (String key:tempMap.keySet()){
            MenuLevelBean bean = new MenuLevelBean();
            bean.setLevel1Name(key);
            bean.setChildData(tempMap.get(key));
            tempData.add(bean);
        }
        groupData = tempData;
        // HashMap key order is arbitrary, so the sort fixes the group order. Strings compare by
        // their UTF-16 code units, so "A" comes before "Z".
        Collections.sort(groupData, new Comparator<MenuLevelBean>() {
            @Override
            public int compare(MenuLevelBean menuLevelBean, MenuLevelBean t1) {
                return menuLevelBean.level1Name.compareTo(t1.level1Name);
            }
        });
        // pinyinAdapter must already exist; this runs inside the network callback.
        pinyinAdapter.setNewData(groupData);
    }

    public interface SetResultInterface{
        void onSelectResult(List<MenuLevelBean> datas);
    }

}
