/*
 * Shows a tutorial page in a WebView loaded from the TipsLink_url extra, along with a fixed video
 * player and thumbnail. Back presses go to the video player first, and all videos are released
 * when the screen pauses.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.quasafen.afagou.R;

public class CourseActivity extends BaseActivity {

    Context mContext;

    private TextView tv_renter;

    String TipsLink_url;

    private WebView Course_Webview;


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };

    JZVideoPlayerStandard jzVideoPlayerStandard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        mContext = getApplicationContext();
        TipsLink_url = getIntent().getStringExtra("TipsLink_url");
        initViews();


    }

    public void initViews() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        Course_Webview = findViewById(R.id.Course_Webview);
        // 设置支持缩放按钮
        WebSettings webSettings = Course_Webview.getSettings();
        // setUserAgentString replaces the whole user agent, so pages receive just "pc".
        webSettings.setUserAgentString("pc");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //启用js与DOM存储
        Course_Webview.getSettings().setJavaScriptEnabled(true);
        Course_Webview.getSettings().setDomStorageEnabled(true);
        Course_Webview.loadUrl(TipsLink_url);

        // Loading the link in the same view and returning true keeps each clicked link inside this
        // WebView instead of handing it to another app.
        Course_Webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        jzVideoPlayerStandard = findViewById(R.id.videoplayer);
        jzVideoPlayerStandard.setUp("http://media.appsite.example/%E5%BE%AE%E5%8D%9A%E6%90%9C%E7%B4%A2%E8%AF%8D%E4%B8%8B%E6%8B%89.mp4"
                , JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "示例应用获取微博链接教程");

        // Glide loads the thumbnail asynchronously into the player's thumbImageView, and
        // with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load("https://image.appsite.example/goods_img_5b91035c40952.png").into(jzVideoPlayerStandard.thumbImageView);


    }

    public void initVideo() {


    }


    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving full
        // screen. The activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video, so playback does not continue after the screen
        // leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
