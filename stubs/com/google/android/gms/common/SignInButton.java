/*
 * Stand-in for Google Play services' sign-in button (not available on these machines).
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.gms.common.api.Scope;

public class SignInButton extends Button {
    private Scope[] scopes;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in with Google");
    }

    public void setScopes(Scope[] scopes) {
        this.scopes = scopes;
    }
}
