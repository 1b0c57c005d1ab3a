// Stand-in for firebase-encoders ObjectEncoder (its context is an ObjectEncoderContext).
package com.google.firebase.encoders;

public interface ObjectEncoder extends Encoder {
}
