// Stand-in for the maker's utility library (mylibsutil): network state, delays, random numbers, pressed views and store pages.
package mylibsutil.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;

public class UtilLib {
    private static final UtilLib instance = new UtilLib();
    private final Random random = new Random();

    public static UtilLib getInstance() {
        return instance;
    }

    public boolean haveNetworkConnection(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Runs handler on the main thread after delayMillis. */
    public void handlerDelay(final IHandler handler, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.doWork();
            }
        }, delayMillis);
    }

    /** A random index from min up to, not including, max. */
    public int getRandomIndex(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /** view shrinks while pressed, only itself; the release is the click. */
    public void setOnCustomTouchViewScaleNotOther(View view, final OnCustomClickListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                boolean pressed = action == MotionEvent.ACTION_DOWN;
                if (pressed || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setPressed(pressed);
                    v.setScaleX(pressed ? 0.9f : 1f);
                    v.setScaleY(pressed ? 0.9f : 1f);
                }
                if (action == MotionEvent.ACTION_UP) listener.OnCustomClick(v, event);
                return true;
            }
        });
    }

    /** Opens the store's page of packageName. */
    public void showDetailApp(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
