/*
 * Robolectric checks of XinxiPiLuAct's WebView page. Opened with no extras, the screen titles
 * itself 信息披露, loads the id 8 page and registers a JavaScript interface named webReturn. Selecting
 * a tab swaps the loaded URL, and a "title" extra replaces the default title. A second test calls
 * the WebView's WebViewClient directly: a URL on the same service host loads in place, while a
 * link to another host leaves the WebView unchanged and starts an ACTION_VIEW intent carrying that
 * link.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.Backend;
import com.caltavio.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XinxiPiLuTest {

    @Test
    public void eachTabShowsItsDisclosurePage() {
        // setup() runs the activity up to resumed, so the WebView has already loaded its first
        // page and installed its client before the assertions read the shadow.
        XinxiPiLuAct act = Robolectric.buildActivity(XinxiPiLuAct.class).setup().get();
        WebView web = act.findViewById(R.id.web_view);
        assertEquals("信息披露", Backend.text(act, R.id.title_name));
        assertEquals("https://service.lender.example/api/index/html5/id/8", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("webReturn"));

        XTabLayout tabs = act.findViewById(R.id.xtablayout);
        // Tab positions do not follow page ids in order: as asserted, tab 3 loads id 1 and tab 8
        // loads id 14.
        tabs.getTabAt(3).select();
        assertEquals("https://service.lender.example/api/index/html5/id/1", shadowOf(web).getLastLoadedUrl());
        tabs.getTabAt(8).select();
        assertEquals("https://service.lender.example/api/index/html5/id/14", shadowOf(web).getLastLoadedUrl());

        XinxiPiLuAct titled = Robolectric.buildActivity(XinxiPiLuAct.class, new Intent().putExtra("title", "平台信息")).setup().get();
        assertEquals("平台信息", Backend.text(titled, R.id.title_name));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInTheBridgedWebView() {
        XinxiPiLuAct act = Robolectric.buildActivity(XinxiPiLuAct.class).setup().get();
        WebView web = act.findViewById(R.id.web_view);
        // Calling the client directly stands in for a link tapped inside the page; a URL on the
        // service host is expected to become the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://service.lender.example/api/index/html5/id/13");
        assertEquals("https://service.lender.example/api/index/html5/id/13", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.bank.example/notice");
        // The last loaded URL is still the id 13 page, which shows the foreign link never reached
        // the WebView.
        assertEquals("https://service.lender.example/api/index/html5/id/13", shadowOf(web).getLastLoadedUrl());
        // getNextStartedActivity takes the intent the activity started, so it holds the browser
        // request the foreign link produced.
        Intent browser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.bank.example/notice", browser.getDataString());
    }
}
