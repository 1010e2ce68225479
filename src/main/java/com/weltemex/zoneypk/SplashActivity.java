package com.weltemex.zoneypk;

import android.content.Intent;
import android.view.WindowManager;

import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.session.UserSession;
import com.d.a.a.b_2;

public class SplashActivity extends com.j.a.a.a.a_2 {
    @Override
    public void a(com.j.a.a.b.a_2 config) {
        //Skip straight to the main screen if the user is already logged in
        if (UserSession.getInstance(this).isLoggedIn()){
            startActivity(new Intent(this, MainActivity.class));
            // This branch does not return, so the config calls below still run on an activity that
            // is already finishing.
            finish();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        config.b(R.color.blu_color); //Color of the background
        config.c(1000);
        config.g(3);
        config.g(2);
        config.d(com.weltemex.zoneypk.R.drawable.splash_icon); //Image of logo
        config.e(1200);
        config.a(b_2.FadeIn);
        config.a("APNA GHAO KHUD BAECHO"); //Splash screen title
        config.a(R.color.colorWhite);
        config.a(15.0F);
        config.f(1100);
        config.b(b_2.BounceIn);
    }

    /**
     * finish() drops the splash, so Back from MainActivity does not return to it.
     */
    @Override
    public void n() {
        // Start your app main activity
        startActivity(new Intent(this, MainActivity.class));
        //close this activity
        finish();
    }
}
