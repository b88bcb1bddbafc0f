/*
 * The same countdown as CountdownTextView, drawn with the platform button style so it looks and
 * acts like a button.
 */
package com.telvaza.tangguodai.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown, styled as a button.
 */
public class CountdownButton extends CountdownTextView {
    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
    }
}
