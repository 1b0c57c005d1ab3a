/*
 * Forwards every click on its view to the handler with the source id fixed at construction, so one
 * handler can tell many views apart; the clicked View itself is not passed on.
 */
package com.bellenia.notes.generated.callback;

import android.view.View;

import click.EditClickHandler;

/**
 * Click listener made for a binding: a click on the view is handed to the binding's handler with
 * the source id the binding gave it. kind 1 is this click role.
 */
public final class OnClickListener implements View.OnClickListener {
    public final EditClickHandler listener;
    public final int sourceId;
    public final int kind;

    public OnClickListener(EditClickHandler listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
