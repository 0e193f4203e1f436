package io.privonor.sdk.tracking;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Runnable to show a Toast with a custom view
 */
final class ToastShower implements Runnable {
    final Context context;
    final View view;

    /**
     * Creates a new Toast Shower
     *
     * @param context Context to use for displaying the Toast
     * @param view View to display in the Toast
     */
    ToastShower(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Show a Toast containing the given view at the top center of the screen.
     */
    @Override
    public final void run() {
        // Any failure, such as running on a thread without a Looper, is swallowed so run never
        // throws.
        try {
            // Built on the application context rather than the given one.
            final Toast toast = new Toast(context.getApplicationContext());
            toast.setView(view);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Throwable ignored) {
            // ignored
        }
    }
}
