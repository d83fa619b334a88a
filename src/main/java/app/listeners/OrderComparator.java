/*
 * Supplies a two-mode raw Comparator whose meaning depends on kind and on what source holds. Kind
 * 0 treats the compared objects as Integer indices into an ArrayList of Integers and orders them
 * by the values stored there. Any other kind orders MaterialButtons from a toggle group by checked
 * state, then pressed state, then child index.
 */
package app.listeners;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;
    public final Object source;

    public OrderComparator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object first, Object second) {
        Object number1;
        Object number2;
        switch (kind) {
            case 0:
                number1 = ((ArrayList) this.source).get((Integer)first);
                number2 = ((ArrayList) this.source).get((Integer)second);
            // For source [30, 10, 20], compare(0, 1) returns 30 - 10 = 20, so index 1 sorts before
            // index 0.
            return ((Integer) number1).intValue() - ((Integer) number2).intValue();
            default:
                ViewGroup group = (MaterialButtonToggleGroup) this.source;
                MaterialButton firstButton = (MaterialButton) first;
                MaterialButton secondButton = (MaterialButton) second;
                // Checked state first, then pressed state, then position in the group
                int result = Boolean.valueOf(firstButton.isChecked()).compareTo(Boolean.valueOf(secondButton.isChecked()));
                if (result == 0) {
                    result = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(secondButton.isPressed()));
                    if (result == 0) {
                        result = Integer.compare(group.indexOfChild(firstButton), group.indexOfChild(secondButton));
                    }
                }
                return result;
        }
    }
}
