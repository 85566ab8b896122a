/*
 * Splash screen that waits and then branches on the stored login state. A logged-in user goes to
 * MainActivity after one second. Anyone else, after two seconds, sees a video with a skip text and
 * goes to LoginActivity when the video ends or the text is tapped. Both delays are messages on
 * normalHandler. release stops the video and drops pending messages so nothing fires after the
 * screen has moved on or been destroyed. The back key is swallowed while this screen shows.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomVideoView;
import com.gyf.immersionbar.ImmersionBar;

public class LauncherActivity extends AppCompatActivity {
    private static final int WHAT_LOGIN_FALSE = 0;           //未登录状态
    private static final int WHAT_LOGIN_TRUE = 1;           //已登录状态
    private Handler normalHandler;
    /**
     * Set once in onCreate. goMainActivity reads it to choose between LoginActivity and
     * MainActivity.
     */
    private boolean isLogin;    //是否登录
    private CustomVideoView videoview;
    private TextView tvGoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ImmersionBar.with(this).init();
        normalHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case WHAT_LOGIN_FALSE:
                        initPlayer();
                        break;
                    case WHAT_LOGIN_TRUE:
                        goMainActivity();
                        break;
                }
            }
        };
        if (!CustemApplication.isLogin(LauncherActivity.this)) {
            isLogin = false;
            //未登录状态
            normalHandler.sendEmptyMessageDelayed(WHAT_LOGIN_FALSE, 2000);
        } else {
            isLogin = true;
            //已登录状态
            normalHandler.sendEmptyMessageDelayed(WHAT_LOGIN_TRUE, 1000);
        }
    }

    private void initPlayer() {
        release();
        tvGoto = findViewById(R.id.tvGoto);
        tvGoto.setVisibility(View.VISIBLE);
        videoview = findViewById(R.id.videoView);
        // Plays a video from this app's own resources, addressed by a numeric resource id in an
        // android.resource URI.
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131558400"));
        videoview.setVisibility(View.VISIBLE);
        videoview.start();
        // Completion and a tap on tvGoto both call goMainActivity. Here that opens LoginActivity,
        // because initPlayer runs only for the not-logged-in message.
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                goMainActivity();
            }
        });
        tvGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMainActivity();
            }
        });
    }

    // 监听返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so back does nothing here. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goMainActivity() {
        // Stopping playback and removing queued messages first keeps a delayed message from
        // navigating a second time.
        release();
        if (!isLogin){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }

    /**
     * Each part is nulled after it is cleared, so a repeat call, such as onDestroy after
     * goMainActivity, does nothing more.
     */
    private void release() {
        if (videoview != null) {
            videoview.stopPlayback();
            videoview = null;
        }
        if (normalHandler != null) {
            // A null token removes every pending message and callback of this handler.
            normalHandler.removeCallbacksAndMessages(null);
            normalHandler = null;
        }
    }
}
