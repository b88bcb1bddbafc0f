/*
 * A SeekBar subclass with only the constructor that layout inflation uses.
 */
package com.telvaza.tangguodai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MSeekBar extends SeekBar {
    public MSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
