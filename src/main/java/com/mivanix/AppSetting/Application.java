/*
 * Application entry point that prepares process-wide services before any screen runs.
 * attachBaseContext installs multidex support first so that classes in secondary dex files can
 * load. onCreate then sets up preferences, the push-notification service with its open handler,
 * the language setting, vector drawable support and the theme manager, in that order. On devices
 * below Android 6.0 it also asks Google Play Services to update the security provider and creates
 * a TLS 1.2 context, printing and skipping the checked failures there. Crash reports are sent as
 * JSON by ACRA, as set in the class annotation.
 */
package com.mivanix.AppSetting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.mivanix.AppSetting.pref.Pref;
import com.mivanix.FeaturesZone.Language.Helper.LangSetting;
import com.mivanix.FeaturesZone.PushNotification.PushpoleNotificationOpenHandler;
import com.pushpole.sdk.PushPole;
import com.rey.material.app.ThemeManager;

import java.lang.reflect.Field;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

@ReportsCrashes(formUri = "http://crash-reports.example/acra/acra.php",
        reportType = HttpSender.Type.JSON,
        sendReportsAtShutdown = false)
public class Application extends android.app.Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run right after super.attachBaseContext and before other code touches classes
        // outside the main dex file.
        MultiDex.install(this);
    }

    public static final String BAZAR = "bazar";
    public static final String GOOGLEPALY = "gplay";
    public static final String MYKET = "myket";
    public static final String DIRECT = "direct";


    public static final String Base_Url = "|``dg.;;upgdqfg}uz:}f";


    /**
     * Replaces one of Typeface's static default fields by reflection so that views using that
     * default draw with the asset font. Any failure, such as a missing field or asset, is logged
     * and ignored.
     */
    private class TypefaceUtil {
        public void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
            try {
                final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

                final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
                defaultFontTypefaceField.setAccessible(true);
                defaultFontTypefaceField.set(null, customFontTypeface);
            } catch (Exception e) {
                Log.i("Place", "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride);
            }
        }
    }

    /**
     * Distribution channel for this build, one of the four constants above; it defaults to DIRECT.
     */
    public static String BUILD_FOR = DIRECT;
    public static final int RequestComment = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        new Pref(this);


        PushPole.initialize(this, true);
        PushPole.setNotificationListener(new PushpoleNotificationOpenHandler(this));

        new LangSetting(this).prepareOnAppLunch();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ThemeManager.init(this, 2, 0, null);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            try {
                ProviderInstaller.installIfNeeded(getApplicationContext());


                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, null);
                sslContext.createSSLEngine();

            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

        }

    }

}
