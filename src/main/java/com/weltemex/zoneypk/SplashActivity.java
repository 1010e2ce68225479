package com.weltemex.zoneypk;

import android.content.Intent;
import android.view.WindowManager;

import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.session.UserSession;
import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashActivity extends AwesomeSplash {
    @Override
    public void initSplash(ConfigSplash config) {
        //Skip straight to the main screen if the user is already logged in
        if (UserSession.getInstance(this).isLoggedIn()){
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        config.setBackgroundColor(R.color.blu_color); //Color of the background
        config.setAnimCircularRevealDuration(1000);
        config.setRevealFlagX(3);
        config.setRevealFlagY(2);
        config.setLogoSplash(R.drawable.splash_icon); //Image of logo
        config.setAnimLogoSplashDuration(1200);
        config.setAnimLogoSplashTechnique(Techniques.FadeIn);
        config.setTitleSplash("APNA GHAO KHUD BAECHO"); //Splash screen title
        config.setTitleTextColor(R.color.colorWhite);
        config.setTitleTextSize(15.0F);
        config.setAnimTitleDuration(1100);
        config.setAnimTitleTechnique(Techniques.BounceIn);
    }

    /**
     * finish() drops the splash, so Back from MainActivity does not return to it.
     */
    @Override
    public void animationsFinished() {
        // Start your app main activity
        startActivity(new Intent(this, MainActivity.class));
        //close this activity
        finish();
    }
}
