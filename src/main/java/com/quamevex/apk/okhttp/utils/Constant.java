/*
 * Holds the request paths the client uses, as string constants grouped by feature. The groups
 * cover registration, login and profile, articles and comments, football and basketball scores,
 * analysis schemes, recharge, feedback and upload. None of the values carries a scheme or host, so
 * each must be joined to a server address before a request is sent. They are compile-time
 * constants, so the compiler inlines them into every class that references them, and a changed
 * value only takes effect once those classes are rebuilt.
 */
package com.quamevex.apk.okhttp.utils;

/**
 * Only static fields and no instance state. Most paths begin with api/v1/ followed by a feature
 * segment such as user, article, score/football, analysis, recharge or basketball, and that
 * segment shows which group a constant belongs to.
 */
public class Constant {

    //获取验证码
    public static final String GET_CODE = "api/v1/user/reg/sms";

    // 判断是否注册
    public static final String IS_REGIST = "api/v1/user/isreg";

    //检查验证码
    public static final String CHECK_CODE = "api/v1/user/reg/checkcode";

    //设置注册密码
    public static final String SET_PASSD = "api/v1/user/reged";

    //绑定账号
    public static final String USER_BIND_ZFB = "api/v1/user/bind";

    //登录
    public static final String SET_LOGIN = "api/v1/user/login";

    //获取用户信息
    public static final String USER_INFO = "api/v1/user/info";

    //更新用户信息
    public static final String UPDATE_INFO= "api/v1/user/update";

    //更新用户信息密码
    public static final String UPDATE_PSSD= "api/v1/user/repwd";

    //验证更换手机号码
    public static final String UPDATE_MOBILE= "api/v1/user/remobile/check";

    //更换手机号
    public static final String UPDATE_MOBILE_CODE_CHECK= "api/v1/user/remobile";

    // 校验更新
    public static final String UPDATE_VERSION = "api/v1/version/info";

    //获取文章列表
    public static final String ARTICLE_LIST = "api/v1/article/list";

    //文章详情
    public static final String ARTICLE_DETAILS = "api/v1/article/details";

    //文章分类
    public static final String ARTICLE_CATE = "api/v1/article/cate";

    //点赞
    public static final String ARTICLE_PRAISE = "api/v1/article/praise";

    //添加评论
    public static final String ARTICLE_ADD_COMMENTS = "api/v1/article/addcomment";

    //文章评论列表
    public static final String ARTICLE_COMMENTLIST = "api/v1/article/commentlist";
    //文章Banner列表
    public static final String ARTICLE_BANNER = "api/v1/block/list";

    //评论点赞
    public static final String ARTICLE_COMMENTS_ZAN = "api/v1/article/commentpraise";

    //足球直播分类
    public static final String FOOTBALL_CATE = "api/v1/score/football/cate";

    //足球直播
    public static final String FOOTBALL_LIVE_A = "api/v1/score/football/details";

    /**
     * Path ending in oddslist, paired with FOOTBALL_LIVE_A under the same score/football prefix.
     * The A and B suffixes only tell the two constants apart; the endpoints differ in their last
     * segment.
     */
    public static final String FOOTBALL_LIVE_B = "api/v1/score/football/oddslist";

    //足球阵容
    public static final String FOOTBALL_STAGE = "api/v1/score/football/lineup";

    //足球详情a
    public static final String FOOTBALL_DATA_A = "api/v1/score/football/panpei";

    //足球详情b
    public static final String FOOTBALL_DATA_B= "api/v1/score/football/basic";

    //关注赛事
    public static final String FOOTBALL_FLOW= "api/v1/score/football/flow";

    //足球关注赛事列表
    public static final String FOOTBALL_COLLECT= "api/v1/score/football/flowlist";

    //足球列表
    public static final String FOOTBALL_LIST= "api/v1/score/football/list";

    //足球赛事日历
    public static final String FOOTBALL_CALENDAR= "api/v1/score/football/calendar";

    //大神申请
    public static final String DASHEN_APPLY= "api/v1/dashen/apply";

    //足球分析首页a
    public static final String FOOTBALL_ANALY_INDEXA= "api/v1/analysis/schemenum";

    //足球分析首页b
    public static final String FOOTBALL_ANALY_INDEXB= "api/v1/analysis/flowschemelist";

    //足球分析首页c
    public static final String FOOTBALL_ANALY_INDEXC= "api/v1/analysis/getatttachment";

    //意见反馈
    public static final String FEEDBACK_INFO = "api/v1/feedback/send";

    //上传文件
    public static final String UPLOAD_FILE = "api/v1/upload";

    //充值
    public static final String FOOTBALL_RECHARGE = "api/v1/recharge/create";

    //关注用户
    public static final String ANALY_FOLLOW_USER = "api/v1/user/flow";

    //充值记录
    public static final String ANALY_BILL_LIST = "api/v1/recharge/detail";

    //赛程
    public static final String ANALY_PROGRAMME_LIST = "api/v1/analysis/matchschemelist";

    //方案列表
    public static final String ANALY_SCHEME_LIST = "api/v1/analysis/userschemelist";

    //方案详情
    public static final String ANALY_SCHEME_DETAIL = "api/v1/analysis/schemedetail";

    //提交购买
    public static final String ANALY_SUBMIT_ORDER = "api/v1/analysis/schemepaid";

    //推荐比赛
    public static final String RECOMMENT_MATCH = "api/v1/hot/event";

    //已购分析
    public static final String ANALY_ORDER_LIST= "api/v1/analysis/paidorder";

    //联赛排名
    public static final String ANALY_LEAGUE_INFO= "api/v1/score/football/league";

    //篮球赛事日历
    public static final String BASKETBALL_CALENDAR= "api/v1/basketball/calendar";

    //篮球关注赛事
    public static final String BASKETBALL_FLOW= "api/v1/basketball/flow";

    //篮球关注赛事列表
    public static final String BASKETBALL_COLLECT= "api/v1/basketball/flow/list";

    //篮球列表
    public static final String BASKETBALL_LIST= "api/v1/basketball/list";

    //篮球详情
    public static final String BASKETBALL_DETAILE= "/api/v1/basketball/detail";

}
