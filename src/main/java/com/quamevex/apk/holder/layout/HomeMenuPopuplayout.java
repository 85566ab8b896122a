/*
 * Shows a bottom popup with a grid of categories and reports the tapped position through
 * OnMenuClickInterface. initView(int) inflates the content, sizes the popup, wires the close
 * button and the grid taps, then shows it. setData fills the grid and marks the first item as
 * checked; it uses myGridView, so it must follow initView. A grid tap leaves only the tapped item
 * checked, notifies the listener and dismisses the popup, and show() reopens the popup that was
 * already built.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.HomeMenuAdapter;
import com.quamevex.apk.entity.HomeBean;
import com.quamevex.apk.view.MyGridView;

import java.util.List;

/**
 * 资讯主菜单分类
 */

public class HomeMenuPopuplayout {
    private Context mContext;
    private MyGridView myGridView;
    private HomeMenuAdapter menuAdapter;
    private List<HomeBean> cateData;
    private OnMenuClickInterface clickInterface;
    PopupLayout popupLayout;

    public HomeMenuPopuplayout(Context context){
        this.mContext = context;
    }

    public void setOnMenuClickInterface(OnMenuClickInterface inter){
        clickInterface = inter;
    }

    /**
     * The width matches the parent and the height is contentHeight in pixels, so the caller
     * decides how tall the popup is.
     */
    public void initView(int contentHeight) {
        View view = View.inflate(mContext, R.layout.popuplayout_home_menu, null);
        popupLayout = PopupLayout.init(mContext, view);
        popupLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupLayout.setHeight(contentHeight,false);
        popupLayout.setUseRadius(true);
        initView(view);
        popupLayout.show(PopupLayout.POSITION_BOTTOM); // 底部弹出
    }

    /**
     * The grid tap handler reads cateData and clickInterface when the tap happens, so setData and
     * setOnMenuClickInterface must have run before the first tap.
     */
    public void initView(View view) {
        ImageView ivClose = view.findViewById(R.id.iv_close);
        myGridView = view.findViewById(R.id.myGridview);

        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupLayout.dismiss();
            }
        });

        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Every flag is cleared before the tapped one is set. Example: tapping position 2
                // of five items leaves only item 2 checked.
                for (HomeBean bean:cateData){
                    bean.setIs_checked(false);
                }
                cateData.get(position).setIs_checked(true);
                clickInterface.onMenuClick(position);
                popupLayout.dismiss();
            }
        });
    }

    /**
     * A null or empty list sets no flag. Otherwise the first item starts checked. The adapter is
     * created once and reused after that, on whichever grid initView last inflated.
     */
    public void setData(List<HomeBean> cateData){
        this.cateData = cateData;
        if (cateData != null && cateData.size() > 0){
            for (HomeBean bean:this.cateData){
                bean.setIs_checked(false);
            }
            this.cateData.get(0).setIs_checked(true);
        }

        if (menuAdapter == null){
            menuAdapter = new HomeMenuAdapter(mContext,this.cateData);
            myGridView.setAdapter(menuAdapter);
        }else {
            menuAdapter.setNewData(this.cateData);
            myGridView.setAdapter(menuAdapter);
        }
    }

    /**
     * This has no effect until initView(int) has created the popup.
     */
    public void show(){
        if (popupLayout != null){
            popupLayout.show();
        }
    }

    public interface OnMenuClickInterface{
        /**
         * Receives the grid position of the tapped category, counted the same way as indexes into
         * the list given to setData.
         */
        void onMenuClick(int position);
    }

}
