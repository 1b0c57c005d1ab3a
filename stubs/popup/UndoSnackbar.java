// Stand-in for material Snackbar: a message bar at the bottom of the nearest CoordinatorLayout (or
// of the content view) for the given milliseconds, with an optional action.
package popup;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class UndoSnackbar {
    public final SnackbarFrame layout;
    private final ViewGroup parent;
    private final int duration;

    private UndoSnackbar(ViewGroup parent, String text, int duration) {
        this.parent = parent;
        this.duration = duration;
        layout = new SnackbarFrame(parent.getContext());
        ((SnackbarContentLayout) layout.getChildAt(0)).messageView.setText(text);
    }

    public static UndoSnackbar make(View view, String text, int duration) {
        while (!(view instanceof CoordinatorLayout) && view.getId() != android.R.id.content) view = (View) view.getParent();
        return new UndoSnackbar((ViewGroup) view, text, duration);
    }

    // The first commit's calls give no label; every action here undoes the change, so it reads "Undo".
    public UndoSnackbar setActionListener(View.OnClickListener listener) {
        Button action = ((SnackbarContentLayout) layout.getChildAt(0)).getActionView();
        action.setText("Undo");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void show() {
        parent.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The duration is used as milliseconds here; Material also reads its negative LENGTH
        // constants and zero as preset lengths, which this dismisses at once.
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, duration);
    }

    private void dismiss() {
        parent.removeView(layout);
    }
}
