// Stand-in for the data binding adapters' TextViewBindingAdapter: setText leaves the view alone
// when the text is the same, so a rebind does not reset a cursor or selection.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
