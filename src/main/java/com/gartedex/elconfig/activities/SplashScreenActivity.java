/*
 * Plays the logo and progress-bar entry animations and marks the app as launched. If a network is
 * available, it waits 1.5 seconds and then routes by the stored session state. Without a network
 * it shows a toast and finishes, so the app closes on this screen. The logged-in flag and device
 * type it reads are the values that LoginActivity's role dialog writes.
 */
package com.gartedex.elconfig.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.Utils.NetworkUtils;
import com.gartedex.elconfig.loranew.activities.LoraMainActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SplashScreenActivity extends Activity {

    // Views are bound in SplashScreenActivity_ViewBinding
    ImageView img_logo;
    ProgressBar progressBar;

    /**
     * Created in onCreate before the delayed runnable can read it.
     */
    private AppPreferences session;



    public void navigateToNextScreen(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent nextScreen = null;
                // The logged-in flag is compared with "true" ignoring case. Any other value,
                // including empty, sends the user to LoginActivity.
                if(session.getLoggedIn().equalsIgnoreCase("true")){
                    // Any device type other than "RF" (case ignored), including an empty one,
                    // opens the LoRa screen.
                    if(session.getDeviceType().equalsIgnoreCase("RF")){
                        nextScreen = new Intent(SplashScreenActivity.this, MainActivity.class);
                    }else{
                        nextScreen = new Intent(SplashScreenActivity.this, LoraMainActivity.class);
                    }
                }else {
                    nextScreen = new Intent(SplashScreenActivity.this, LoginActivity.class);
                }

                startActivity(nextScreen);
                // Finishing after startActivity drops the splash from the back stack, so Back on
                // the next screen does not return here.
                SplashScreenActivity.this.finish();

            }
        }, 1500);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        session = new AppPreferences(this);
        ButterKnife.bind(this);
        Animation logoAnimation = AnimationUtils.loadAnimation(this, R.anim.uptodown);
        Animation progressAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);
        img_logo.startAnimation(logoAnimation);
        progressBar.startAnimation(progressAnimation);
        session.setAppLaunched(true);
        // The network is checked only once. The toast path finishes without ever posting the
        // delayed navigation.
        if(NetworkUtils.isNetworkAvailable(this)){
            navigateToNextScreen();
        }else{
            Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }


}
