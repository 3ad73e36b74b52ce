/*
 * Touch listener that swallows every event: the constructor keeps nothing, the switch does
 * nothing, and returning true stops the view's own touch and click handling.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class NoopTouchListener implements View.OnTouchListener {
    public NoopTouchListener(New_iLauncher_MainActivity act) { }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }
}
