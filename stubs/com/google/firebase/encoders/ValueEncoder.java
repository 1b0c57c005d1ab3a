// Stand-in for firebase-encoders ValueEncoder (its context is the protobuf value encoder context).
package com.google.firebase.encoders;

public interface ValueEncoder extends Encoder {
}
