/*
 * Stand-in for AwesomeSplash (served only on the old support library): what the splash shows and
 * for how long.
 */
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

public class ConfigSplash {
    int backgroundColor = android.R.color.white;
    int revealDuration = 1000;
    /**
     * This stub stores the reveal flags and both techniques but never reads them; in the library
     * they set where the reveal starts and how the logo and title animate.
     */
    int revealFlagX;
    int revealFlagY;
    int logo;
    int logoDuration = 1000;
    Techniques logoTechnique;
    String title = "";
    int titleColor = android.R.color.black;
    float titleSize = 20f;
    int titleDuration = 1000;
    Techniques titleTechnique;

    public void setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
    }

    public void setAnimCircularRevealDuration(int millis) {
        revealDuration = millis;
    }

    public void setRevealFlagX(int flag) {
        revealFlagX = flag;
    }

    public void setRevealFlagY(int flag) {
        revealFlagY = flag;
    }

    public void setLogoSplash(int drawableRes) {
        logo = drawableRes;
    }

    public void setAnimLogoSplashDuration(int millis) {
        logoDuration = millis;
    }

    public void setAnimLogoSplashTechnique(Techniques technique) {
        logoTechnique = technique;
    }

    public void setTitleSplash(String title) {
        this.title = title;
    }

    public void setTitleTextColor(int colorRes) {
        titleColor = colorRes;
    }

    public void setTitleTextSize(float size) {
        titleSize = size;
    }

    public void setAnimTitleDuration(int millis) {
        titleDuration = millis;
    }

    public void setAnimTitleTechnique(Techniques technique) {
        titleTechnique = technique;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRevealDuration() {
        return revealDuration;
    }

    public int getLogo() {
        return logo;
    }

    public int getLogoDuration() {
        return logoDuration;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public float getTitleSize() {
        return titleSize;
    }

    public int getTitleDuration() {
        return titleDuration;
    }
}
