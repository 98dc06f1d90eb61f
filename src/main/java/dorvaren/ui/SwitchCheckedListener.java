/*
 * Switch listener that enables owner.f.j while the button is checked and disables it when
 * unchecked.
 */
package dorvaren.ui;

import android.widget.CompoundButton;

import dispatch.i_2;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final i_2 owner;

    public SwitchCheckedListener(i_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.owner.f.j.setEnabled(z);
    }
}
