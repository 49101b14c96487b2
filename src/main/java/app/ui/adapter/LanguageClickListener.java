/*
 * Forwards a click on a language row to LanguageAdapter's listener, passing the language item
 * captured at construction; with no listener set, the click does nothing.
 */
package app.ui.adapter;

import android.view.View;

import model.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter owner;
    public final LanguageItem language;

    public LanguageClickListener(LanguageAdapter owner, LanguageItem language) {
        this.owner = owner;
        this.language = language;
    }

    @Override
    public final void onClick(View it) {
        LanguageAdapter owner = this.owner;
        LanguageItem language = this.language;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(language, "$appLange");
        // The listener is read on each click, so it can be set or replaced after rows are bound.
        LanguageAdapter.LanguageClickListener listener = owner.listener;
        if (listener != null) {
            listener.onLanguageSelected(language);
        }
    }
}
