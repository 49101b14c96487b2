/*
 * Wraps one Dialog built from the given context and fills it with one of three layouts, chosen by
 * an int layout type. show picks the layout, makes the window background transparent and inflates
 * the layout. It sets the tvLoading text when a message is given, then shows the dialog as
 * cancelable; dismiss closes it. The go-pro layout also gets a ClickHandler on its OK button,
 * built with this wrapper.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evteza.free.listNow.R;

import app.grocery.ui.ClickHandler;
import enums.Enums;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog {
    public Context context;
    public Dialog dialog;

    public LoadingDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dialog = new Dialog(this.context);
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
    }

    public final void show(int layoutType, String message) {
        int layoutRes;
        // Two-step mapping: type 1 goes through LayoutTypeMap to 1 and layout_loader, 2 to
        // layout_no_internet, and 3 to layout_go_pro. Type 0 becomes -1 and then resource 0. This
        // lookup runs outside the try, so an index outside the table, such as one from a negative
        // type, throws to the caller.
        switch (layoutType) {
            case 0:
                layoutRes = -1;
                break;
            default:
                layoutRes = LayoutTypeMap.values[layoutType - 1];
                break;
        }

        switch (layoutRes) {
            case 1:
                layoutRes = R.layout.layout_loader;
                break;
            case 2:
                layoutRes = R.layout.layout_no_internet;
                break;
            case 3:
                layoutRes = R.layout.layout_go_pro;
                break;
            default:
                layoutRes = 0;
                break;
        }

        // From here on, failures are printed and swallowed, so the dialog simply does not appear.
        // Examples are inflating resource 0, or a layout without tvLoading when a message is
        // given.
        try {
            Intrinsics.checkNotNull(this.dialog);
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Color 0 is fully transparent, so the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            View view = LayoutInflater.from(this.context).inflate(layoutRes, null);
            TextView textView = view.findViewById(R.id.tvLoading);
            if (message != null) {
                textView.setText(message);
            }
            Intrinsics.checkNotNull(this.dialog);
            this.dialog.setContentView(view);
            Intrinsics.checkNotNull(this.dialog);
            this.dialog.setCancelable(true);
            Intrinsics.checkNotNull(this.dialog);
            this.dialog.show();
            if (layoutType == 3) {
                if (this.dialog != null) {
                    this.dialog.setCancelable(true);
                }
                ((Button) view.findViewById(R.id.buttonOkGoPro)).setOnClickListener(new ClickHandler(1, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Maps each layout type to the case used when picking its layout
    public static final class LayoutTypeMap {
        public static final int[] values;

        static {
            int[] mapping = new int[Enums.values(3).length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            values = mapping;
        }
    }
}
