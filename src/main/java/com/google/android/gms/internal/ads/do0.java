/*
 * Multi-role holder whose fields only make sense for the constructor or factory that built it. n()
 * and l() cast v to DialogParams, so they work only on instances from do0(Context); on the other
 * instances they throw ClassCastException. The builder methods return this, so a dialog is built
 * by chaining n() and m() and finishing with l(). h() reads only u.
 */
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.DialogParams;

/**
 * One class for several roles, chosen by constructor. do0(Context) builds an alert dialog: v holds
 * its DialogParams, n() sets the positive button and l() creates the dialog. do0(activity, position,
 * 19) is the context of a long-press dialog: v is the activity and u the clicked position.
 */
public final class do0 {
    public final int kind;
    public final Context context;
    public Object v;
    public int u;

    public do0(Context context) {
        this.kind = 0;
        this.context = context;
        this.v = new DialogParams();
    }

    public do0(Object owner, int position, int kind) {
        this.kind = kind;
        // No context is kept in this role, so l() cannot build a dialog from such an instance.
        this.context = null;
        this.v = owner;
        this.u = position;
    }

    public do0 n(CharSequence text, DialogInterface.OnClickListener listener) {
        DialogParams params = (DialogParams) v;
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    // A no-argument builder step the release build kept; what it set was not recovered, so the
    // dialog keeps the builder's defaults.
    public do0 m() {
        return this;
    }

    public Dialog l() {
        DialogParams params = (DialogParams) v;
        // This class sets only the positive button; title, message, negative button and cancel
        // listener come from whatever the DialogParams already holds.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setOnCancelListener(params.onCancelListener)
                .create();
    }

    // AtProtobuf role: j() starts a builder, u is the tag and h() builds it with DEFAULT encoding.
    public static do0 j() {
        // u starts at 0 and is what h() uses as the tag, so assign it before calling h().
        return new do0(null, 0, 1);
    }

    public app.protobuf.a_2 h() {
        return new app.protobuf.a_2(u, app.protobuf.e_2.IntEncoding.DEFAULT);
    }
}
