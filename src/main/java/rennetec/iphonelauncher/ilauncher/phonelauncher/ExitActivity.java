/*
 * Plays the pulse animation on the heart image of the exit screen and schedules ExitDelayRunnable
 * to run shortly afterwards.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ExitDelayRunnable;

public class ExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ImageView heart = (ImageView) findViewById(R.id.iv_Heart);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse);
        heart.startAnimation(zoomIn);
        Handler handler = new Handler();

        // The Handler is created on the UI thread in onCreate, so the runnable, given this
        // activity, runs there about 1500 ms later.
        handler.postDelayed(new ExitDelayRunnable(this), 1500);
    }
}
