/*
 * Robolectric tests that set UmengEvent's static key, channel and log flag, start it with the
 * application and a built activity, then check UMConfigure state and captured log lines. Every
 * test relies on that setup order: settings first, then the application, then the activity.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {

    @Before
    public void startSdk() {
        UmengEvent.app_key = "test-key";
        UmengEvent.channel = "test-channel";
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // Clearing logs after startup means any match can only come from the test body.
        ShadowLog.reset();
    }

    private static boolean logged(String tag, String text) {
        // True when any entry under the tag contains the text as a substring, not only on an exact
        // message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void initApplicationStartsSdkWithSettings() {
        UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION = MobclickAgent.PageMode.MANUAL; // the SDK's default is AUTO
        // Running init again after forcing MANUAL shows that init itself sets AUTO rather than
        // keeping the earlier value.
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("test-key", UMConfigure.sAppkey);
        assertEquals("test-channel", UMConfigure.sChannel);
        assertTrue(UMConfigure.isDebugLog());
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
    }

    @Test
    public void eventIsSentWithBoundActivity() {
        UmengEvent.setEvent("start", "{\"level\":1}");
        assertTrue(logged("UMENG_EVENT", "eventInfo:{level=1}"));
        assertFalse(logged("MobclickAgent", "context is null"));
    }

    @Test
    public void everyValueIsSentAsText() {
        UmengEvent.setEvent("win", "{\"bonus\":{\"gold\":3}}");
        // A nested object arrives as its JSON text, so the SDK is never handed a non-scalar value
        // to reject.
        assertTrue(logged("UMENG_EVENT", "eventInfo:{bonus={\"gold\":3}}"));
        assertFalse(logged("MobclickAgent", "illegal type"));
    }

    @Test
    public void msgThatIsNoJsonObjectSendsEventWithoutAttributes() {
        UmengEvent.setEvent("lose", null);
        // A null msg yields an empty attribute map instead of skipping the event.
        assertTrue(logged("UMENG_EVENT", "eventInfo:{}"));
        assertTrue(logged("UMLog", "K-V"));
    }
}
