/*
 * Wraps each server call the app makes as a static method that delegates to the singleton
 * OkClient. Each method builds its parameters as a JSONObject for postJSONObject, a Map for
 * postMap, or an empty HashMap for get, and passes them with a relative endpoint path and the
 * caller's JsonResponseHandler. Paged calls add CacheKeyUtils.PAGESIZE as the page size beside the
 * caller's page number. The class holds no state: results come back only through the handler, and
 * the Context is passed straight to OkClient. In the methods that build a JSONObject, any
 * exception thrown while building or posting is caught and dropped here, so this class passes
 * nothing to the handler in that case.
 */
package com.quamevex.apk.okhttp;

import android.content.Context;

import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheKeyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * okhttp工具类
 */
public class OKHttpUtil {

    /**
     * Passes the Context unchanged to the OkClient singleton, the same object every request method
     * here uses, so what gets cancelled is decided by OkClient.
     */
    public static void cancel(Context context) {
        OkClient.getInstance().cancel(context);
    }

    /**
     * 检测注册
     */
    public static void isRetist(Context context,String mobile, JsonResponseHandler responseHandler) {
        // A HashMap is used, so no checked exception can arise and no try block is needed; a null
        // mobile is stored as a null value rather than being rejected.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        OkClient.getInstance().postMap(context, "api/v1/user/isreg", params, responseHandler);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Context context, JsonResponseHandler responseHandler) {
        // The try block exists because JSONObject.put declares JSONException; here the body is an
        // empty JSONObject, so the request carries no fields.
        try {
            JSONObject params = new JSONObject();
            OkClient.getInstance().postJSONObject(context, "api/v1/user/info", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取横幅列表
     */
    public static void getBanner(Context context,String names, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            // With org.json, putting a null value removes the key, so a null names sends a body
            // with no name field at all.
            params.put("name", names);
            OkClient.getInstance().postJSONObject(context, "api/v1/block/list",params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取分类文章列表
     */
    public static void getArticleCate(Context context, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            OkClient.getInstance().postJSONObject(context, "api/v1/article/cate", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取文章列表
     */
    public static void getArticleList(Context context, int pageno,int channel_id, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            // The paging fields come first, then the caller's channel_id goes out under the key
            // pid; for example pageno 2 and channel_id 7 give pageno 2, pagesize PAGESIZE, pid 7.
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            params.put("pid",channel_id);
            OkClient.getInstance().postJSONObject(context, "api/v1/article/list", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取评论列表
     */
    public static void getCommentList(Context context, int pageno, int aid, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            // The article id is sent as aid, alongside the shared page size, so the server pages
            // the comments for that one article.
            params.put("aid", aid);
            OkClient.getInstance().postJSONObject(context, "api/v1/article/commentlist", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 文章详情
     */
    public static void getArticleDetail(Context context, int aid, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            // The same article id that other methods send as aid goes out here under the key id.
            params.put("id", aid);
            OkClient.getInstance().postJSONObject(context, "api/v1/article/details", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 发送评论
     */
    public static void setComments(Context context,int aid, int pid, String content, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("aid", aid);
            // The type field is fixed to archives, so this method can only post comments of that
            // kind; pid is sent as given, whatever value the caller uses for it.
            params.put("type", "archives");
            params.put("pid", pid);
            params.put("content", content);
            OkClient.getInstance().postJSONObject(context, "api/v1/article/addcomment", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 点赞文章或文章评论
     */
    public static void setPraise(Context context, int id, String type,int select, JsonResponseHandler responseHandler) {
        // The endpoint and the id key both depend on type equalling comments: id 5 with comments
        // goes to commentpraise as cid 5, while any other type, such as article, goes to praise as
        // aid 5. The equals call is outside the try block, so a null type throws to the caller.
        String method = type.equals("comments") ? "api/v1/article/commentpraise" : "api/v1/article/praise";
        try {
            JSONObject params = new JSONObject();
            // This repeats the check from the endpoint choice, so the key and the endpoint always
            // agree.
            if (type.equals("comments")) {
                params.put("cid", id);
            } else {
                params.put("aid", id);
            }
            // The JSON field type carries the caller's select int, not the type string, which only
            // picked the endpoint and id key.
            params.put("type", select);
            OkClient.getInstance().postJSONObject(context, method, params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 点赞/取消赞足球赛事
     */
    public static void setFootballFollow(Context context, int cid, boolean select, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("cid", cid);
            // Maps the boolean to the server's code: true sends 2 and false sends 1.
            params.put("type", select ? 2 : 1);
            OkClient.getInstance().postJSONObject(context, "api/v1/score/football/flow", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取足球比赛数据列表
     */
    public static void getFootballData(Context context, int type, int pageno, String begin_date,
                                       List<Integer> lsArray, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            String method = "api/v1/score/football/list";
            // begin_date is included only for type 1 or 2; for any other type the date is ignored,
            // and a null date is dropped by put either way.
            if (type == 1 || type == 2) {
                params.put("begin_date", begin_date);
            }
            // A null or empty list leaves lsids out. Otherwise the ids are joined with commas and
            // no trailing comma, so [3, 7, 12] becomes 3,7,12. The empty-string check only tells
            // whether any value has been appended yet.
            if (lsArray != null && lsArray.size() > 0) {
                String lsStr = "";
                for (int i = 0; i < lsArray.size(); i++) {
                    if (lsStr.equals("")) {
                        lsStr = lsStr + String.valueOf(lsArray.get(i));
                    } else {
                        lsStr = lsStr + "," + String.valueOf(lsArray.get(i));
                    }
                }
                params.put("lsids", lsStr);
            }
            // type, pageno and pagesize are sent on every call, whichever of the optional fields
            // above were added.
            params.put("type", type);
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            OkClient.getInstance().postJSONObject(context, method, params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取足球关注数据
     */
    public static void getFootballFollowData(Context context, int type, int page, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("pageno", page);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            OkClient.getInstance().postJSONObject(context, "api/v1/score/football/flowlist", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取足球比赛A数据
     */
    public static void getLiveA(Context context, int cid, JsonResponseHandler responseHandler) {
        // Same one-field body as getLiveB; only the endpoint, details, differs.
        try {
            JSONObject params = new JSONObject();
            params.put("cid", cid);
            OkClient.getInstance().postJSONObject(context, "api/v1/score/football/details", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取足球比赛B数据
     */
    public static void getLiveB(Context context, int cid, JsonResponseHandler responseHandler) {
        // Sends only cid to oddslist; getLiveIndexDel posts to the same endpoint with type and
        // company_id added.
        try {
            JSONObject params = new JSONObject();
            params.put("cid", cid);
            OkClient.getInstance().postJSONObject(context, "api/v1/score/football/oddslist", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 指数变更
     */
    public static void getLiveIndexDel(Context context, int cid,String type,int company_id, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            // Narrows the oddslist query shared with getLiveB by also passing the type string and
            // company_id; all three go into the same JSONObject.
            params.put("cid", cid);
            params.put("type", type);
            params.put("company_id", company_id);
            OkClient.getInstance().postJSONObject(context, "api/v1/score/football/oddslist", params,responseHandler);
        } catch (Exception e) {

        }
    }
    /**
     * 获取足球赛事-阵容统计
     */
    public static void getStage(Context context, int cid, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("cid", cid);
            OkClient.getInstance().postJSONObject(context, "api/v1/score/football/lineup", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取足球赛事-数据攀比
     */
    public static void getFootballDataPanpei(Context context, int cid, int company_id, JsonResponseHandler responseHandler) {
        // Map-based like the other postMap callers, so there is no try block, and any failure
        // inside OkClient reaches the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("company_id", company_id);
        OkClient.getInstance().postMap(context, "api/v1/score/football/panpei", params, responseHandler);
    }

    /**
     * 赛事-赛事信息，基础信息
     */
    public static void getFootballDataBase(Context context, int cid, JsonResponseHandler responseHandler) {
        // Only the match id is sent; the basic-info endpoint needs no paging.
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        OkClient.getInstance().postMap(context, "api/v1/score/football/basic", params, responseHandler);
    }

    /**
     * 获取足球赛事分类
     */
    public static void getMatchData(Context context, JsonResponseHandler responseHandler) {
        // get is given an empty query map, so the request has no query parameters.
        HashMap<String, String> map = new HashMap<>();
        OkClient.getInstance().get(context, "api/v1/score/football/cate", map, responseHandler);
    }

    /**
     * 钱包-充值
     */
    public static void recharge(Context context, String appType, float amount, JsonResponseHandler responseHandler) {
        Map<String, Object> params = new HashMap<>();
        // amount is stored as a boxed Float; how it is written into the request body is up to
        // OkClient.postMap.
        params.put("amount", amount);
        params.put("pay_type", appType); //支付类型
        OkClient.getInstance().postMap(context, "api/v1/recharge/create", params, responseHandler);
    }

    /**
     * 获取分析页面-指数
     */
    public static void getAnalyIndexA(Context context, int pageno, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            OkClient.getInstance().postJSONObject(context, "api/v1/analysis/schemenum", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取分析页面-常规方案
     */
    public static void getAnalyIndexB(Context context, int pageno, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            OkClient.getInstance().postJSONObject(context, "api/v1/analysis/flowschemelist", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取分析页面-常规方案
     */
    public static void getAnalyIndexC(Context context, int pageno, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            OkClient.getInstance().postJSONObject(context, "api/v1/analysis/getatttachment", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 牛人信息
     */
    public static void getGGUserInfo(Context context, int pageno, int u_id, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            params.put("u_id", u_id);
            OkClient.getInstance().postJSONObject(context, "api/v1/analysis/userschemelist", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 获取对阵方案列表
     */
    public static void getSchemeList(Context context, int pageno,int match_id, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            params.put("match_id",match_id);
            OkClient.getInstance().postJSONObject(context, "api/v1/analysis/matchschemelist", params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 判断是否已经支付查看方案
     * @param u_id 牛人id
     * @param aid 方案id
     */
    public static void setSchemeDetail(Context context, int u_id,int aid,JsonResponseHandler responseHandler) {
        // u_id and aid together identify the scheme whose paid status the server reports back.
        Map<String,Object> params = new HashMap<>();
        params.put("u_id",u_id);
        params.put("aid",aid);
        OkClient.getInstance().postMap(context, "api/v1/analysis/schemedetail", params,responseHandler);
    }

    /**
     * 支付购买方案
     */
    public static void submitOrder(Context context, int aid,float money, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        // money_type is fixed to apk, the same value getBill sends.
        params.put("money",money);
        params.put("aid",aid);
        params.put("money_type","apk");
        OkClient.getInstance().postMap(context, "api/v1/analysis/schemepaid", params,responseHandler);
    }

    /**
     * 获取充值账单
     */
    public static void getBill(Context context, int page,long date,int status,JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        // Pages of size PAGESIZE, with the fixed money_type as in submitOrder, and the caller's
        // date (a long) and status passed through unchanged.
        params.put("pageno",page);
        params.put("pagesize",CacheKeyUtils.PAGESIZE);
        params.put("money_type","apk");
        params.put("date",date);
        params.put("status",status);
        OkClient.getInstance().postMap(context, "api/v1/recharge/detail", params,responseHandler);
    }

    /**
     * 获取购买订单
     */
    public static void getOrderData(Context context,int page, JsonResponseHandler responseHandler) {
        // Only paging fields are sent; no filter narrows the paid-order list.
        Map<String,Object> params = new HashMap<>();
        params.put("pageno",page);
        params.put("pagesize",CacheKeyUtils.PAGESIZE);
        OkClient.getInstance().postMap(context, "api/v1/analysis/paidorder", params,responseHandler);
    }

    /**
     * 根据月份获取比赛场数
     */
    public static void getMonthNum(Context context,String month,int type,String paramsType,JsonResponseHandler responseHandler) {
        // 篮球用篮球日历接口，其余用足球日历接口
        String method = paramsType.equals("basketballTag") ? "api/v1/basketball/calendar" : "api/v1/score/football/calendar";
        // The month string is sent as begin_date to whichever calendar endpoint was chosen above.
        // A null paramsType throws there before this map is built.
        Map<String,Object> params = new HashMap<>();
        params.put("begin_date",month);
        params.put("type",type);
        OkClient.getInstance().postMap(context, method, params,responseHandler);
    }

    /**
     * 获取篮球比赛数据列表
     */
    public static void getBasketballData(Context context, int type, int pageno, String begin_date,
                                         List<Integer> lsArray, JsonResponseHandler responseHandler) {
        try {
            JSONObject params = new JSONObject();
            String method = "api/v1/basketball/list";
            // Builds the same body as getFootballData: begin_date only for type 1 or 2, lsids
            // joined by commas, for example [4, 9] becomes 4,9, and is left out when the list is
            // null or empty.
            if (type == 1 || type == 2) {
                params.put("begin_date", begin_date);
            }
            if (lsArray != null && lsArray.size() > 0) {
                String lsStr = "";
                for (int i = 0; i < lsArray.size(); i++) {
                    if (lsStr.equals("")) {
                        lsStr = lsStr + String.valueOf(lsArray.get(i));
                    } else {
                        lsStr = lsStr + "," + String.valueOf(lsArray.get(i));
                    }
                }
                params.put("lsids", lsStr);
            }
            // These three fields are added on every call, after the optional date and league
            // filters.
            params.put("type", type);
            params.put("pageno", pageno);
            params.put("pagesize", CacheKeyUtils.PAGESIZE);
            OkClient.getInstance().postJSONObject(context, method, params, responseHandler);
        } catch (Exception e) {

        }
    }

    /**
     * 点赞/取消赞篮球赛事
     */
    public static void setBasketballFollow(Context context, int cid, boolean select, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        params.put("cid", cid);
        // Same mapping as setFootballFollow: true sends 2 and false sends 1. Unlike that method,
        // this body is a Map.
        params.put("type", select ? 2 : 1);
        OkClient.getInstance().postMap(context, "api/v1/basketball/flow", params, responseHandler);
    }

    /**
     * 获取篮球关注数据
     */
    public static void getBasketballFollowData(Context context, int type,int page, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        // type and page pass through unchanged, with the shared page size; the endpoint path is
        // flow/list.
        params.put("type", type);
        params.put("pageno", page);
        params.put("pagesize", CacheKeyUtils.PAGESIZE);
        OkClient.getInstance().postMap(context, "api/v1/basketball/flow/list", params, responseHandler);
    }

    /**
     * 赛事-基础信息
     */
    public static void getBasketballDetail(Context context, int cid, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        // The single cid field selects the basketball match whose detail is returned.
        params.put("cid", cid);
        OkClient.getInstance().postMap(context, "/api/v1/basketball/detail", params, responseHandler);
    }

    /**
     * 赛事-联赛信息
     */
    public static void getLeagueInfo(Context context,int cid, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        // Posts to a football league endpoint with only the match cid.
        params.put("cid", cid);
        OkClient.getInstance().postMap(context, "api/v1/score/football/league", params, responseHandler);
    }

    /**
     * 关注方案用户
     */
    public static void setFollowUser(Context context,int follower, int type, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        params.put("follower", follower);
        // Turns the caller's flag into the server code: 0 sends 1 and any other value sends 2, so
        // 1 and 5 both send 2.
        params.put("type", type == 0 ? 1 : 2);
        OkClient.getInstance().postMap(context,"api/v1/user/flow", params, responseHandler);
    }

    /**
     * 意见反馈
     */
    public static void submitFeedbackInfo(Context context, String type, String content, String phone, String img, JsonResponseHandler responseHandler) {
        Map<String,Object> params = new HashMap<>();
        params.put("type", type); //反馈类型
        params.put("contents", content); //反馈内容
        // The phone number goes out under the key mobile; a null is kept as a null map value.
        params.put("mobile", phone);
        // img is sent as one string under piclist; the map holds it as given.
        params.put("piclist", img);
        OkClient.getInstance().postMap(context,"api/v1/feedback/send", params, responseHandler);
    }

    /**
     * 热门赛事
     */
    public static void recommentMatchData(Context context,JsonResponseHandler responseHandler) {
        HashMap<String, String> map = new HashMap<>();
        // No parameters; an empty map is passed to get for the hot-event list.
        OkClient.getInstance().get(context, "api/v1/hot/event", map, responseHandler);
    }

    /**
     * 升级接口
     */
    public static void updateVersion(Context context,JsonResponseHandler responseHandler) {
        HashMap<String, String> map = new HashMap<>();
        // Takes no arguments from the caller, so the request holds only what OkClient adds; the
        // version details come back through the handler.
        OkClient.getInstance().get(context, "api/v1/version/info", map, responseHandler);
    }

}
