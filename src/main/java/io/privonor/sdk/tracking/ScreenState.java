/*
 * Decides whether the device is in active use. An enabled screensaver with the stored
 * is_daydreaming flag set, or a restricted-input keyguard, means not interactive; otherwise the
 * power manager's screen state decides.
 */
package io.privonor.sdk.tracking;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import io.privonor.sdk.SharedPreferencesProvider;

final class ScreenState {

    /**
     * Any exception falls through to true, so an unknown state counts as interactive.
     */
    public static boolean isDeviceInteractive(Context context) {
        try {

            // a running screensaver (daydream) counts as not interactive
            if (Settings.Secure.getInt(context.getContentResolver(), "screensaver_enabled", -1) == 1 &&
                    SharedPreferencesProvider.getBoolean(context, "is_daydreaming", false)) {
                return false;
            }

            final KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                return false;
            }

            final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Up to KitKat (API 19) screen-on is the only signal; later versions ask isInteractive
            // instead.
            return Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT ? powerManager.isScreenOn() : powerManager.isInteractive();

        } catch (Throwable ignored) {
        }
        return true;
    }

}
