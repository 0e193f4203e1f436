/*
 * Robolectric tests for ToastShower and ScreenState.isDeviceInteractive, run against the test
 * application. The daydream helper sets both the secure screensaver setting and the shared
 * preference before each query, so every case controls both inputs together.
 */
package io.privonor.sdk.tracking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void toastShowsViewAtTopCentreForLong() {
        View view = new View(app);
        new ToastShower(app, view).run();
        Toast toast = ShadowToast.getLatestToast();
        assertSame(view, toast.getView());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // Running with a null context must complete without throwing; nothing else is checked.
        new ToastShower(null, view).run();
    }

    /**
     * Commits the preference synchronously so the value is already stored when isDeviceInteractive
     * reads it.
     */
    private boolean daydream(int screensaver, boolean daydreaming) {
        Settings.Secure.putInt(app.getContentResolver(), "screensaver_enabled", screensaver);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_daydreaming", daydreaming).commit();
        return ScreenState.isDeviceInteractive(app);
    }

    @Test
    public void interactiveUnlessDaydreaming() {
        assertTrue(ScreenState.isDeviceInteractive(app));
        // A null context is treated as interactive.
        assertTrue(ScreenState.isDeviceInteractive(null));
        // Only screensaver 1 with daydreaming true reports not interactive; either flag alone does
        // not.
        assertTrue(daydream(1, false));
        assertTrue(daydream(0, true));
        assertFalse(daydream(1, true));
    }

    @Test
    public void notInteractiveOnLockScreen() {
        // Restricted input mode makes the keyguard report locked, which alone makes the device not
        // interactive.
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setinRestrictedInputMode(true);
        assertFalse(ScreenState.isDeviceInteractive(app));
    }

    @Test
    public void notInteractiveWithScreenOff() {
        shadowOf(app.getSystemService(android.os.PowerManager.class)).turnScreenOn(false);
        assertFalse(ScreenState.isDeviceInteractive(app));
    }
}
