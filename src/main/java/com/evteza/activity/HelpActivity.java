/*
 * Shows a help screen titled with the help string and an up button that acts as back. Its text
 * comes from the "helpContent" extra of the launching intent.
 */
package com.evteza.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evteza.free.listNow.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class HelpActivity extends AppCompatActivity {
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public HelpActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_help);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(this.getString(R.string.help));
        }

        // Null when the extra is missing; the text view then shows no text.
        String helpContent = this.getIntent().getStringExtra("helpContent");
        LinkedHashMap map = this.viewCache;
        // findViewById runs only while tvHelp is not in viewCache; a found view is stored so later
        // lookups reuse it.
        View view = (View) map.get(R.id.tvHelp);
        if (view == null) {
            view = this.findViewById(R.id.tvHelp);
            if (view != null) {
                map.put(R.id.tvHelp, view);
            }
        }
        ((AppCompatTextView) view).setText(helpContent);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation runs the back action first; super's result is then returned.
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
