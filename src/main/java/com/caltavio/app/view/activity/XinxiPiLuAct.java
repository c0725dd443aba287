/*
 * Shows a set of web pages in one WebView, chosen from a scrollable row of nine tabs under a title
 * bar. onCreate binds the views, sets the heading from the "title" extra or a fixed default, and
 * calls initTablayout. initTablayout builds the tabs, loads the first tab's page, and then maps
 * each tab selection to its page URL. Every load goes through initWebview. The shared url field
 * must be updated before each load, because MyWebViewClient compares every clicked link against it
 * to decide whether the link stays in the WebView. The ButterKnife bindings made in onCreate are
 * released in onDestroy.
 */
package com.caltavio.app.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.framework.log.Log;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.utils.WebReturn;

public class XinxiPiLuAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.web_view)
    WebView webView;
    private Unbinder bind;
    private String title;
    /**
     * Holds the page currently meant to be shown. MyWebViewClient reads it to judge links, so any
     * path that loads a new tab assigns it first.
     */
    String url = "";
    /**
     * Handed to each WebReturn bridge made in initWebview; nothing in this class assigns it after
     * initialisation.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinxi_pi_lu);
        bind = ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        // When the caller passes no title, as judged by StringUtil.isEmpty, a fixed default
        // heading is shown.
        if (StringUtil.isEmpty(title)) {
            titleName.setText("信息披露");
        } else {
            titleName.setText(title);
        }
        initTablayout();
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("平台简介"));
        xtablayout.addTab(xtablayout.newTab().setText("组织信息"));
        xtablayout.addTab(xtablayout.newTab().setText("工商信息"));
        xtablayout.addTab(xtablayout.newTab().setText("安全保障"));
        xtablayout.addTab(xtablayout.newTab().setText("银行存管"));
        xtablayout.addTab(xtablayout.newTab().setText("运营情况"));
        xtablayout.addTab(xtablayout.newTab().setText("风控系统"));
        xtablayout.addTab(xtablayout.newTab().setText("重大事项"));
        xtablayout.addTab(xtablayout.newTab().setText("联系我们"));
        // With fill gravity and scrollable mode, the nine tabs scroll sideways when they don't fit
        // the screen width.
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);//tab分布方式
        xtablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Tab 0 is selected before the listener below is attached, so onTabSelected is not fired
        // for it, and its page is loaded explicitly on the next two lines.
        xtablayout.getTabAt(0).select();
        url = "https://service.lender.example/api/index/html5/id/8";
        initWebview(url);
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions follow the order the tabs were added above, and each maps to one page
                // id in the URL. Reordering or inserting a tab means changing these cases too. A
                // position outside 0 to 8 loads nothing.
                switch (tab.getPosition()) {
                    case 0:
                        url = "https://service.lender.example/api/index/html5/id/8";
                        initWebview(url);
                        break;
                    case 1:
                        url = "https://service.lender.example/api/index/html5/id/13";
                        initWebview(url);
                        break;
                    case 2:
                        url = "https://service.lender.example/api/index/html5/id/12";
                        initWebview(url);
                        break;
                    case 3:
                        url = "https://service.lender.example/api/index/html5/id/1";
                        initWebview(url);
                        break;
                    case 4:
                        url = "https://service.lender.example/api/index/html5/id/11";
                        initWebview(url);
                        break;
                    case 5:
                        url = "https://service.lender.example/api/index/html5/id/3";
                        initWebview(url);
                        break;
                    case 6:
                        url = "https://service.lender.example/api/index/html5/id/15";
                        initWebview(url);
                        break;
                    case 7:
                        url = "https://service.lender.example/api/index/html5/id/16";
                        initWebview(url);
                        break;
                    case 8:
                        url = "https://service.lender.example/api/index/html5/id/14";
                        initWebview(url);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not reload the
            // page.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Loads the given page and applies the JavaScript, bridge, zoom, key and client settings. It
     * runs for the first tab and again on every tab change, always on the same WebView.
     */
    private void initWebview(String url) {
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the WebReturn object under the name "webReturn", so that exact name
        // must match what the pages call.
        webView.addJavascriptInterface(new WebReturn(this, type), "webReturn");
        WebSettings setting = webView.getSettings();
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        // A wide viewport together with overview mode scales the page to the screen width. Pinch
        // zoom stays available, but no on-screen zoom buttons are shown.
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first walks the WebView's own history. Only when there is none does the key
                // fall through (false) to the activity's normal back handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(XinxiPiLuAct.this);
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });

    }

    /**
     * Decides where clicked links open and logs when pages start and finish loading.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // only the disclosure site's own pages get the bridge; other links open in the browser
            Uri link = Uri.parse(url);
            // Compares against the url field, not against the page the link came from. For
            // example, with the field on an https page of host H, an https link to H loads here,
            // while an http link to H or a link to any other host goes to startActivity with
            // ACTION_VIEW.
            Uri page = Uri.parse(XinxiPiLuAct.this.url);
            if (page.getScheme().equals(link.getScheme()) && page.getHost().equals(link.getHost())) {
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
            // Returns true in both branches, so the WebView never navigates on its own; the
            // explicit loadUrl above does it instead.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("", "开始加载..............");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("", "加载完成..............");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource normally.
            return null;
        }
    }


    /**
     * Both ids route here through the binding's click listeners. Only the back icon acts, by
     * calling ActivityUtils.pop on this activity.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, so no code may touch those views after this call.
        bind.unbind();
    }

}
