/*
 * A Material text field that gives up focus when the back key is released while it owns input, so
 * the cursor and focus highlight go away along with the keyboard. The other overrides only pass
 * through to the superclass.
 */
package com.dordaren.biodatamaker.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.core.KeyboardListener;

@SuppressLint("AppCompatCustomView")
public class KeyboardEditText extends TextInputEditText {

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // drop focus when the keyboard is closed with the back key
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Making the view unfocusable forces it to drop focus. Restoring both focusable flags
            // lets a later tap focus it again.
            setFocusable(false);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        // The back event still goes on to the default handling, so the keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
    }

}
