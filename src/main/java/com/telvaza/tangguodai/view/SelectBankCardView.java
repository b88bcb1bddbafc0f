/*
 * Builds a vertical card-type chooser in code: a radio group filled from a string array, then a
 * confirm and a cancel button. Confirm reports the checked button's text to the listener, and
 * cancel only signals. Both buttons do nothing until setOnMyClickListener has been called.
 */
package com.telvaza.tangguodai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvaza.tangguodai.R;

/**
 * Offers the card types (R.array.bank_card_types), the first one checked, with a confirm and a
 * cancel button.
 */
public class SelectBankCardView extends LinearLayout {
    private final RadioGroup typeGroup;
    private OnMyClickListener onMyClickListener;

    public SelectBankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        typeGroup = new RadioGroup(context);
        // One radio button is made per array entry, in array order. The array needs at least one
        // entry, because the first child is checked right after this loop.
        for (String type : getResources().getStringArray(R.array.bank_card_types)) {
            RadioButton button = new RadioButton(context);
            button.setText(type);
            typeGroup.addView(button);
        }
        ((RadioButton) typeGroup.getChildAt(0)).setChecked(true);
        addView(typeGroup);
        Button queding = new Button(context);
        queding.setText(R.string.confirm);
        queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    // RadioGroup gives each added button an id of its own, so the checked id finds
                    // it here. The first button is checked at construction and tapping a radio
                    // button never clears the group, so one button is always checked at this
                    // point.
                    RadioButton checked = findViewById(typeGroup.getCheckedRadioButtonId());
                    onMyClickListener.onQuedingClick(checked.getText().toString());
                }
            }
        });
        addView(queding);
        Button quxiao = new Button(context);
        quxiao.setText(R.string.cancel);
        quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    onMyClickListener.onQuxiaoClick();
                }
            }
        });
        addView(quxiao);
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    /**
     * Callbacks for the two buttons; the confirm callback receives the chosen type's text.
     */
    public interface OnMyClickListener {
        void onQuedingClick(String content);

        void onQuxiaoClick();
    }
}
