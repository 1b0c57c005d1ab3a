/*
 * A TextWatcher that keeps the EditText and the kind tag it was built with. All three callbacks
 * have empty bodies, so attaching it changes neither the text nor any other watcher or binding on
 * the field.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher the edit screen puts on the title once the note is loaded (kind 2). What it did was
 * not recovered from the release build; the title's own binding already stores each change.
 */
public final class d3_2 implements TextWatcher {
    public final EditText editText;
    public final int kind;

    public d3_2(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
