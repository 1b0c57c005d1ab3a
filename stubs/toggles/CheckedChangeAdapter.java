// Stand-in for the listener androidx.databinding.adapters.CompoundButtonBindingAdapter sets for a
// two-way "checked" binding: each change is reported to the InverseBindingListener.
package toggles;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    final InverseBindingListener attrChange;

    public CheckedChangeAdapter(InverseBindingListener attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unlike the library's listener, this calls no wrapped user listener before attrChange.
        attrChange.onChange();
    }
}
