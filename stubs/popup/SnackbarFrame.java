// Stand-in for material Snackbar.SnackbarLayout: the snackbar's view, a dark bar holding its content.
package popup;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarFrame extends FrameLayout {
    public SnackbarFrame(Context context) {
        super(context);
        setBackgroundColor(0xFF323232);
        addView(new SnackbarContentLayout(context));
    }
}
