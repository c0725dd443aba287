/*
 * Starts the Weibo callback activity with the SDK's request action and an error code of 0 in the
 * reply, and checks that the activity finishes itself during setup.
 */
package com.caltavio.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WBShareActivityTest {

    @Test
    public void theWeiboClientsReplyClosesTheCallbackScreen() {
        Intent reply = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY").putExtra("_weibo_resp_errcode", 0);
        WBShareActivity callback = Robolectric.buildActivity(WBShareActivity.class, reply).setup().get();
        assertTrue(callback.isFinishing());
    }
}
