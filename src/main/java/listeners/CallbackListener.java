/*
 * Adds nothing to CheckedChangeCallback: kind and target behave exactly as there, including the
 * cast of the binding.
 */
package listeners;

import androidx.databinding.m_2;

import callbacks.CheckedChangeCallback;

/**
 * The new-note binding's name for the two-way text listener.
 */
public final class CallbackListener extends CheckedChangeCallback {
    public CallbackListener(int kind, m_2 target) {
        super(kind, target);
    }
}
