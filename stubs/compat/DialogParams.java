// Stand-in for androidx.appcompat.app.AlertController.AlertParams: what a dialog builder collects.
package compat;

import android.content.DialogInterface;

/**
 * Lacks AlertParams' icon, view, items and neutral button fields.
 */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnCancelListener onCancelListener;
}
