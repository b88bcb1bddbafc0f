/*
 * Shows a two-wheel picker in a dialog. setPicker fills the wheels, a change on the first wheel
 * refills the second when linkage is on, and confirm dismisses the dialog and reports both wheel
 * values. Those values are list indices, because fill always starts a wheel at 0. The third index
 * is always reported as 0, and the third-level arguments are ignored. setPicker must run before
 * setSelectOptions or any wheel change, since both read options2Items.
 */
package com.telvaza.tangguodai.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.entity.ProvinceBean;

import java.util.List;

/**
 * A dialog with one wheel per level (options1, and options2 for the chosen options1 when linked)
 * and a confirm button that hands the chosen indices to the listener.
 */
public class OptionsPickerView extends Dialog {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<? extends List<?>> options2Items;
    private boolean linkage;
    private OnOptionsSelectListener onOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Refilling resets the second wheel to index 0. For example, with a first level of
                // [A, B] and a second level of [[a1, a2], [b1]], turning to B shows [b1], and
                // confirm then reports 1, 0, 0.
                if (linkage) fill(wheel2, options2Items.get(newVal));
            }
        });
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(wheel1);
        wheels.addView(wheel2);
        Button confirm = new Button(context);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOptionsSelectListener != null) {
                    onOptionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0);
                }
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        content.addView(confirm);
        setContentView(content);
    }

    /**
     * options2Items.get(i) holds the second-level choices of options1Items.get(i).
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items, boolean linkage) {
        this.options2Items = options2Items;
        this.linkage = linkage;
        fill(wheel1, options1Items);
        // The second wheel starts with the first entry's list. When linkage is off, it keeps that
        // list whatever the first wheel shows.
        fill(wheel2, options2Items.get(0));
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setWrapSelectorWheel(cyclic1);
        wheel2.setWrapSelectorWheel(cyclic2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // setValue does not fire the change listener, so the second wheel is refilled here by hand
        // before its value is set.
        wheel1.setValue(option1);
        fill(wheel2, options2Items.get(option1));
        wheel2.setValue(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        this.onOptionsSelectListener = onOptionsSelectListener;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof ProvinceBean ? ((ProvinceBean) item).getPickerViewText() : String.valueOf(item);
        }
        // Clearing the labels first lets the range grow past the old array's length without the
        // picker indexing beyond it. An empty list gives a max of -1, which NumberPicker rejects,
        // so every list needs at least one item.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }
}
