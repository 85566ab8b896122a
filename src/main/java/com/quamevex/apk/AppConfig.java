/*
 * Holds app-wide constants (live video and socket base addresses, key strings, agreement
 * addresses) and builds the fixed lists used for menus and recharge choices. Each list getter
 * creates new beans on every call, so a caller can flip check flags without changing the lists
 * other callers received. Menu lists mark only their first entry as checked, which gives a screen
 * its starting selection.
 */
package com.quamevex.apk;

import com.quamevex.apk.entity.BaseMenuBean;
import com.quamevex.apk.entity.RechargeBean;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    //视频直播
    public static final String LIVE_FOOTBALL_URL = "http://video.sportsapp.example/footerball/index.html?id=";
    //视频直播
    public static final String LIVE_BASKETBALL_URL = "http://video.sportsapp.example/basketball/index.html?id=";
    // 软件公司ID
    public static final int COMPANY_ID = 2;
    /**
     * Key strings kept in one place so the code that writes a value and the code that reads it
     * back use the same spelling.
     */
    public static final String M_JSON = "mJson";
    public static final String M_TYPE = "mType";
    public static final String M_ID = "mId";
    public static final String M_MOBILE = "mMobile";
    public static final String M_STATUS = "mStatus";
    public static final String M_TOKEN = "mToken";
    public static final String M_POSITION = "mPosition";
    public static final String M_CONTENT = "mContent";
    public static final String CATE_ID = "cateId";
    public static final String A_ID = "a_id";
    public static final String USER_ID = "user_id";
    public static final String MATCH_ID = "match_id";
    public static final String FOOTBALL_CID = "footballCid";
    public static final String FOOTBALL_INDEX_BEAN = "footballIndexBean";
    public static final String M_BEAN = "mBean";


    /**
     * Base socket address; the basketball address below is this same string followed by a path
     * segment.
     */
    public static final String SOCKET_URL = "wss://wss.sportsapp.example/ws/";
    //    socket篮球直播
    public static final String SOCKET_BASKETBALL_URL = "wss://wss.sportsapp.example/ws/basketball";


    public static final String PAY_TYPE = "payType";



    /**
     * The two agreement addresses differ only in their id query value.
     */
    public static final String AGREEMENT_URL_B = "https://app.sportsapp.example/agreement?id=2";
    public static final String AGREEMENT_URL_A = "https://app.sportsapp.example/agreement?id=3";


    /**
     * apk版本
     */
        public static final String APK_TYPE = "apk";




    /**
     * 赛事菜单列表
     */
    public static List<BaseMenuBean> getMenuData() {
        // Builds four tabs in display order, and only the first is marked checked, so a screen
        // that highlights the checked entry starts on the first tab.
        List<BaseMenuBean> lstData = new ArrayList<>();

        BaseMenuBean bean1 = new BaseMenuBean();
        bean1.setCheck(true);
        bean1.setName("即时");
        lstData.add(bean1);

        BaseMenuBean bean2 = new BaseMenuBean();
        bean2.setCheck(false);
        bean2.setName("赛程");
        lstData.add(bean2);

        BaseMenuBean bean3 = new BaseMenuBean();
        bean3.setCheck(false);
        bean3.setName("赛果");
        lstData.add(bean3);


        BaseMenuBean bean4 = new BaseMenuBean();
        bean4.setCheck(false);
        bean4.setName("关注");
        lstData.add(bean4);
        return lstData;
    }

    /**
     * 分析菜单列表
     */
    public static List<BaseMenuBean> getAnalyMenuData() {
        // Three entries with the first checked, built fresh on each call so changing their flags
        // never touches lists returned by earlier calls.
        List<BaseMenuBean> lstData = new ArrayList<>();

        BaseMenuBean bean1 = new BaseMenuBean();
        bean1.setCheck(true);
        bean1.setName("全部");
        lstData.add(bean1);
        BaseMenuBean bean2 = new BaseMenuBean();
        bean2.setCheck(false);
        bean2.setName("关注");
        lstData.add(bean2);
        BaseMenuBean bean3 = new BaseMenuBean();
        bean3.setCheck(false);
        bean3.setName("推荐大神");
        lstData.add(bean3);
        return lstData;
    }

    /**
     * 模拟充值列表
     *
     * @return list
     */
    public static List<RechargeBean> getRecharge() {
        // Nine tiers, each with a count label, a money label and the same amount as a float in
        // trueMoney; only the tier at index 0 is preselected.
        List<RechargeBean> beanList = new ArrayList<>();
        // The bound of 9 matches the branches for i = 0 through 8, so each pass adds exactly one
        // bean; for example, i = 3 gives the 500 labels and trueMoney 500f. A larger bound without
        // a new branch would create beans that are never added.
        for (int i = 0; i < 9; i++) {
            RechargeBean bean = new RechargeBean();
            if (i == 0) {
                bean.setCheck(true);
                bean.setGunqiuNum("10滚球");
                bean.setTrueMoney(10f);
                bean.setMoney("10元");
                beanList.add(bean);
            } else if (i == 1) {
                bean.setGunqiuNum("50滚球");
                bean.setTrueMoney(50f);
                bean.setMoney("50元");
                beanList.add(bean);
            } else if (i == 2) {
                bean.setGunqiuNum("100滚球");
                bean.setTrueMoney(100f);
                bean.setMoney("100元");
                beanList.add(bean);
            } else if (i == 3) {
                bean.setGunqiuNum("500滚球");
                bean.setTrueMoney(500f);
                bean.setMoney("500元");
                beanList.add(bean);
            } else if (i == 4) {
                bean.setGunqiuNum("1000滚球");
                bean.setTrueMoney(1000f);
                bean.setMoney("1000元");
                beanList.add(bean);
            } else if (i == 5) {
                bean.setGunqiuNum("5000滚球");
                bean.setTrueMoney(5000f);
                bean.setMoney("5000元");
                beanList.add(bean);
            } else if (i == 6) {
                bean.setGunqiuNum("10000滚球");
                bean.setTrueMoney(10000f);
                bean.setMoney("10000元");
                beanList.add(bean);
            } else if (i == 7) {
                bean.setGunqiuNum("50000滚球");
                bean.setTrueMoney(50000f);
                bean.setMoney("50000元");
                beanList.add(bean);
            } else if (i == 8) {
                bean.setGunqiuNum("100000滚球");
                bean.setTrueMoney(100000f);
                bean.setMoney("100000元");
                beanList.add(bean);
            }
        }
        return beanList;
    }

    /**
     * 分析数据菜单列表
     */
    public static List<BaseMenuBean> getFenxiData() {
        // Produces the same three entries, in the same order and with the same checked flag, as
        // getAnalyMenuData, but as separate objects.
        List<BaseMenuBean> lstData = new ArrayList<>();

        BaseMenuBean bean1 = new BaseMenuBean();
        bean1.setCheck(true);
        bean1.setName("全部");
        lstData.add(bean1);
        BaseMenuBean bean2 = new BaseMenuBean();
        bean2.setCheck(false);
        bean2.setName("关注");
        lstData.add(bean2);
        BaseMenuBean bean3 = new BaseMenuBean();
        bean3.setCheck(false);
        bean3.setName("推荐大神");
        lstData.add(bean3);
        return lstData;
    }

}
