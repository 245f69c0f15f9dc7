/*
 * Robolectric tests that boot the application and check its start-up effects: default language
 * with RTL layout, theme, config defaults, a persisted install id, the expiry notice with its
 * closing broadcast, and notification links opening.
 */
package com.mivanix.AppSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.mivanix.AppSetting.AppControl.AppConfig;
import com.mivanix.AppSetting.AppControl.ObjCollection;
import com.mivanix.AppSetting.pref.Pref;
import com.pushpole.sdk.PushPole;
import com.rey.material.app.ThemeManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startAppliesDefaultLanguageAndTheme() {
        assertTrue(app instanceof Application);
        // These pass only if app start applied the default entry, whose code "FA" was lowercased
        // to "fa".
        assertEquals("fa", Locale.getDefault().getLanguage());
        assertEquals("fa", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.getResources().getConfiguration().getLayoutDirection());
        assertEquals(0, ThemeManager.getInstance().getCurrentTheme());
    }

    @Test
    public void configGivesLanguagesAndDefaults() throws Exception {
        JSONArray langs = AppConfig.getLangs();
        assertEquals(1, langs.length());
        assertEquals("FA", langs.getJSONObject(0).getString("lang"));
        // A missing section and key yield the given default.
        assertEquals(Boolean.TRUE, AppConfig.getValue("missing", "key", true));
    }

    @Test
    public void installIdIsMadeOnceAndKept() {
        String id = new AppInfo(app).getInstallId();
        // A second AppInfo must return the same id, which is also stored under INSTALL-ID.
        assertEquals(id, new AppInfo(app).getInstallId());
        assertEquals(id, new Pref(app).GetValue("INSTALL-ID", ""));
    }

    @Test
    public void expiredAppShowsNoticeAndClosesAfterDelay() {
        new ObjCollection(app);
        // Creating ObjCollection schedules the expiry notice; at 4999 ms nothing shows, and after
        // 6 ms more (5005 in total) both the toast and the close broadcast must have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6));
        assertEquals("This app is expired! contact administrator.", ShadowToast.getTextOfLatestToast());
        // The close request must be the first broadcast this application sent.
        assertEquals(ObjCollection.ActionCloseApp, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void openedNotificationOpensItsLink() {
        // Reaches the receiver registered by PushPole.initialize, so the test passes only if app
        // start initialized PushPole and set the open handler as its listener.
        app.sendBroadcast(new Intent(PushPole.ACTION_NOTIFICATION_OPENED)
                .putExtra(PushPole.EXTRA_LINK, "https://example.com/news"));
        // Runs the queued broadcast delivery on the main looper before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/news"), opened.getData());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
