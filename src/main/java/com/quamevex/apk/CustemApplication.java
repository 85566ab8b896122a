/*
 * Sets up global libraries once per process and exposes static accessors for the context, login
 * state and version. onCreate configures layout scaling, the image loader, Fresco over the shared
 * OkHttp client, a disabled leak watcher, crash reporting and push. It then caches the device id
 * and version name. The static getters rely on onCreate having set instance and
 * mApplicationContext; called earlier they return null or throw.
 */
package com.quamevex.apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.quamevex.apk.entity.UserInfoBean;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.utils.CacheUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CustemApplication extends MultiDexApplication {
    public static final String DEVICE = "device";
    public static final String VERSION = "version";
    /**
     * Set only through initUserBean; it is static, so every screen reads the same user.
     */
    public static UserInfoBean userBean;
    public static Context mApplicationContext;
    private static CustemApplication instance;
    private RefWatcher mRefWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        AutoLayoutConifg.getInstance().useDeviceSize().init(this);
        // getInstance and getRefWatcher read this static, so it must be assigned before any code
        // uses them.
        instance = this;
        mApplicationContext = getApplicationContext();
        initImageLoader();
        FrescoInit();


        // The disabled watcher accepts the watch calls from BaseActivity.onDestroy and does
        // nothing with them.
        mRefWatcher = RefWatcher.DISABLED;

        // 仅在主进程上报崩溃
        String packageName = instance.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(instance);
        // Uploads are enabled when this process's name equals the package name or cannot be read
        // (null). A secondary process named like packageName:suffix therefore does not report.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(mApplicationContext, strategy);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // If either write throws, the catch stores a fixed device string instead, and the version
        // entry may be left unwritten.
        try {
            CacheUtils.putString(this, DEVICE, Settings.System.getString(getContentResolver(), "android_id"));
            CacheUtils.putString(this, VERSION, getAppVersionName(CustemApplication.this));
        } catch (Exception e) {
            CacheUtils.putString(this, DEVICE, "asjd32423aksjfk");
        }

    }

    public void initUserBean(UserInfoBean bean) {
        userBean = bean;
    }


    public static RefWatcher getRefWatcher() {
        CustemApplication application = CustemApplication.getInstance();
        return application.mRefWatcher;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Installs the secondary dex files while the base context is attached, before onCreate
        // runs code that may need their classes.
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    private void initImageLoader() {
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);
    }

    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public static boolean isLogin(Context ctx) {
        // Logged in means the stored token is non-empty; a missing token comes back as the default
        // empty string and gives false.
        if (getSessionToken(ctx).equals("")) {
            return false;
        }
        return true;
    }

    public static String getSessionToken(Context ctx) {
        return CacheUtils.getString(ctx, "token", "");
    }

    public static Context getAppContext() {
        return mApplicationContext;
    }


    public static String getAppVersionName(Context context) {
        // Returns an empty string when the name is null or empty, and also when getPackageInfo
        // throws, because versionName then keeps its initial value.
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static CustemApplication getInstance() {
        return instance;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. That file separates arguments with NUL bytes,
     * and trim() strips trailing NULs because they sort below space. Any failure returns null,
     * which onCreate treats as the main process.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void FrescoInit() {
        // Set up Fresco to use OkHttp
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(this, OkClient.getInstance().getHttpsClient())
                .build();
        // Fresco downloads through the HTTPS client from OkClient, so that client's settings also
        // apply to image requests.
        Fresco.initialize(this, config);
    }


}
