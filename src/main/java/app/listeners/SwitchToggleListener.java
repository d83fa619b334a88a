/*
 * Lets a clickable view flip a SwitchCompat: each click inverts the switch's checked state. Every
 * kind runs the same toggle, so kind only tells instances apart.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchToggleListener implements View.OnClickListener{
    public final SwitchCompat toggle;
    public final int kind;

    public SwitchToggleListener(SwitchCompat toggle, int kind){
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view){
        switch (kind){
            case 0:{
                // setChecked also notifies any checked-change listener on the switch, so a click
                // here triggers the same handling as tapping the switch.
                toggle.setChecked(
                    !toggle.isChecked()
                );return;
            }
            case 1:{
                toggle.setChecked(
                    !toggle.isChecked()
                );return;
            }
            case 2:{
        toggle.setChecked(
            !toggle.isChecked()
        );return;
            }
            case 3:{
                toggle.setChecked(
                    !toggle.isChecked()
                );return;
            }default:{
                toggle.setChecked(
                    !toggle.isChecked()
                );
            }
        }
    }
}
