/*
 * One Runnable posted on this view's Handler drives the countdown, and remaining is the state that
 * start resets. Detaching from the window removes pending ticks, so nothing runs on a view that is
 * gone.
 */
package com.telvaza.tangguodai.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts down once a second on its own text from start(); onChangeNew when it starts,
 * onChangeOld when it reaches zero.
 */
public class CountdownTextView extends TextView {
    public static final int SECONDS = 60;

    private final Handler handler = new Handler();
    private OnChangeListener onChangeListener;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: start shows "60s". The tick at 1 s shows "59s", the tick at 59 s shows "1s",
            // and the tick at 60 s reaches 0, stops posting and calls onChangeOld. The text stays
            // "1s" unless the listener changes it.
            remaining--;
            if (remaining > 0) {
                setText(remaining + "s");
                handler.postDelayed(this, 1000);
            } else if (onChangeListener != null) {
                onChangeListener.onChangeOld();
            }
        }
    };

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void start() {
        // Removing any pending tick first lets start be called again mid-countdown without two
        // ticks running at once.
        handler.removeCallbacks(tick);
        remaining = SECONDS;
        setText(remaining + "s");
        if (onChangeListener != null) {
            onChangeListener.onChangeNew();
        }
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface OnChangeListener {
        void onChangeNew();

        void onChangeOld();
    }
}
