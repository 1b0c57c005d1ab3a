// Stand-in for firebase-encoders ObjectEncoderContext: add(field, value) in four forms.
package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Lacks the library's float, double and nested add forms.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
