package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for the loading-button library's CircularProgressButton, which no registry serves:
 * a button that shows it is busy and takes no clicks while its animation runs.
 */
public class CircularProgressButton extends AppCompatButton {
    private CharSequence idleText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button busy: its text gives way to an ellipsis and it is disabled. */
    public void startAnimation() {
        if (idleText == null) {
            idleText = getText();
        }
        setText("…");
        setEnabled(false);
    }

    /** Brings the button back from its busy state. */
    public void revertAnimation() {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
        setEnabled(true);
    }

    /** Gives the button a rounded background with the given corner radius. */
    public void setInitialCorner(float corner) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(corner);
        shape.setColor(getBackgroundTintList());
        setBackground(shape);
    }
}
