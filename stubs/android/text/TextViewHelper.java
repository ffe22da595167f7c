package text;

import android.widget.TextView;

// Stand-in for emoji2's EmojiTextViewHelper (final), as a copied handler builds it.

public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
