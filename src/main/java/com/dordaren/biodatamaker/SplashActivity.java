package com.dordaren.biodatamaker;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dordaren.biodatamaker.ads.AppOpenManager;

import app.core.AdTimeoutTimer;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.ViewDispatcher;

/**
 * Launcher screen. It waits as AdTimeoutTimer sets out (at least 3 s; an online non-premium user
 * until an app-open ad is ready or AppConfig.timeoutMillis runs out), lets AppOpenManager show the
 * ad if there is one, and then hands over to HomeActivity.
 */
public class SplashActivity extends BaseActivity {

    public static final int START_INDEX = 0;

    public long startTime;
    public AdTimeoutTimer countDownTimer;
    public AppOpenManager appOpenManager;

    /**
     * canProceed is false while the screen is in the background; a hand-over due then is recorded
     * in pendingProceed and done on the next resume.
     */
    public boolean canProceed = true, pendingProceed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        startTime = System.currentTimeMillis();
        // The splash step (ViewDispatcher's splash case) picks up the app-open manager and starts
        // the wait through proceed().
        new ViewDispatcher(26, this).onComplete();
    }

    /** Starts the wait; AdTimeoutTimer's default case polls it once a second. */
    public void proceed() {
        countDownTimer = new AdTimeoutTimer(this, AppConfig.timeoutMillis, 2);
        countDownTimer.start();
    }

    public void goToNextScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        canProceed = true;
        if (pendingProceed) {
            pendingProceed = false;
            proceed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        canProceed = false;
        // A running wait is stopped and restarted on the next resume.
        if (countDownTimer != null) {
            pendingProceed = true;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
