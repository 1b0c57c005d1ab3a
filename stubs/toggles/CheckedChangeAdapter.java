// Stand-in for the listener androidx.databinding.adapters.CompoundButtonBindingAdapter sets for a
// two-way "checked" binding: each change is reported to the InverseBindingListener.
package toggles;

import android.widget.CompoundButton;

import androidx.databinding.e_2;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    final e_2 attrChange;

    public CheckedChangeAdapter(e_2 attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        attrChange.b();
    }
}
