// Stand-in for the data binding adapters' TextViewBindingAdapter, under the minified name the
// bindings call: a(view, text) is its setText, which leaves the view alone when the text is the
// same, so a rebind does not reset a cursor or selection.
package s0;

import android.text.TextUtils;
import android.widget.TextView;

public final class a_2 {
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
