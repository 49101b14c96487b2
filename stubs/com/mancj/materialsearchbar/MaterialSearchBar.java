// Stand-in for com.github.mancj:MaterialSearchBar's MaterialSearchBar (not served): a bar with a text
// field, a hint/placeholder, an overflow PopupMenu and the search action callbacks.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

/**
 * This stub builds only a navigation button, the text field and an overflow button. The library's
 * bar also offers a speech button and a suggestions list, which have no counterpart here.
 */
public class MaterialSearchBar extends LinearLayout {
    public static final int BUTTON_NAVIGATION = 2;
    public static final int BUTTON_BACK = 3;

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private final ImageButton navButton;
    private final EditText input;
    private final ImageButton menuButton;
    private PopupMenu popupMenu;
    private OnSearchActionListener listener;
    private boolean searchEnabled;
    private CharSequence hint = "";
    private CharSequence placeHolder = "";

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navButton = new ImageButton(context);
        navButton.setImageResource(android.R.drawable.ic_menu_search);
        navButton.setOnClickListener(v -> {
            if (searchEnabled) {
                disableSearch();
                if (listener != null) listener.onButtonClicked(BUTTON_BACK);
            } else {
                enableSearch();
                if (listener != null) listener.onButtonClicked(BUTTON_NAVIGATION);
            }
        });
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !searchEnabled) enableSearch();
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onSearchConfirmed(input.getText());
            return true;
        });
        menuButton = new ImageButton(context);
        menuButton.setImageResource(android.R.drawable.ic_menu_more);
        menuButton.setVisibility(GONE);
        menuButton.setOnClickListener(v -> popupMenu.show());
        addView(navButton);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(menuButton);
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void inflateMenu(int menuResource) {
        popupMenu = new PopupMenu(getContext(), menuButton);
        popupMenu.inflate(menuResource);
        menuButton.setVisibility(VISIBLE);
    }

    public PopupMenu getMenu() {
        return popupMenu;
    }

    private void enableSearch() {
        searchEnabled = true;
        input.setHint(hint);
        if (listener != null) listener.onSearchStateChanged(true);
    }

    private void disableSearch() {
        searchEnabled = false;
        input.setText("");
        input.setHint(placeHolder);
        input.clearFocus();
        if (listener != null) listener.onSearchStateChanged(false);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (searchEnabled) input.setHint(hint);
    }

    public void setPlaceHolder(CharSequence placeHolder) {
        this.placeHolder = placeHolder;
        if (!searchEnabled) input.setHint(placeHolder);
    }

    public void setText(String text) {
        input.setText(text);
    }

    public String getText() {
        return input.getText().toString();
    }
}
