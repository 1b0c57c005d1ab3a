// Stand-in for emoji2's EmojiTextViewHelper: the text view it serves.
package textview;

import android.widget.TextView;

/**
 * Keeps only the view, with none of the filter, transformation-method or enabled-state handling
 * that emoji2's EmojiTextViewHelper provides.
 */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
