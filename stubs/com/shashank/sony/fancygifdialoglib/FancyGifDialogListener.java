/*
 * Stand-in for FancyGifDialog (served only on the old support library): a button's listener.
 */
package com.shashank.sony.fancygifdialoglib;

public interface FancyGifDialogListener {
    void OnClick();
}
