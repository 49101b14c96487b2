/*
 * Shows a full-screen dialog with a two-column grid of 20 localized editions of the app. Tapping
 * an entry opens that edition's store page. onCreateView inflates and binds the layout, and
 * onActivityCreated then fills the grid from a fixed list. The adapter reports taps back through
 * onLanguageSelected, which opens the entry's URL if some app can handle it and shows a toast if
 * none can. onStart stretches the dialog window each time the fragment starts.
 */
package app.grocery.categories;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.free.listNow.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.adapter.LanguageAdapter;


import app.databinding.SuggestionsBinding;

import model.LanguageItem;

import app.ui.AppHelper;



public final class ChangeLanguageFragment extends DialogFragment implements LanguageAdapter.LanguageClickListener {

    public SuggestionsBinding binding;
    public final int spanCount = 2;
    /**
     * Each entry's URL is this prefix followed by that edition's package id. For example, the
     * Spanish entry ends in "com.example.cartapp.freeSpain".
     */
    public final String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";

    /**
     * Within this class the map is only cleared, in onDestroyView.
     */
    public LinkedHashMap itemCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.itemCache.clear();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run by this point in the fragment lifecycle, so binding is set.
        RecyclerView recyclerView = binding.recyclerView;

        // Every entry passes an icon drawable, a color resource, a title in that language, an
        // English label and the store URL. The grid shows the entries in this order, so English is
        // tenth, not first.
        List<LanguageItem> languages = Arrays.asList(new LanguageItem[]{
                new LanguageItem(R.drawable.ic_ln_spain_free, R.color.color_spain, "Lista de compras de comestible", "Spanish", storeUrlPrefix + "com.example.cartapp.freeSpain"),
                new LanguageItem(R.drawable.ic_ln_arb_free, R.color.color_arabic, "قائمة تسوق البقالة", "Arabic", storeUrlPrefix + "com.example.cartapp.freeArabic"),
                new LanguageItem(R.drawable.ic_ln_dutch_free, R.color.color_dutch, "Boodschappenlijstje", "Dutch", storeUrlPrefix + "com.example.cartapp.freeDutch"),
                new LanguageItem(R.drawable.ic_ln_french_free, R.color.color_french, "Liste d'épicerie", "French", storeUrlPrefix + "com.example.cartapp.freeFrench"),
                new LanguageItem(R.drawable.ic_ln_indonesia_free, R.color.color_indonesia, "Daftar Belanja Bahan Makanan", "Indonesia", storeUrlPrefix + "com.example.cartapp.freeIndonesia"),
                new LanguageItem(R.drawable.ic_ln_jap_free, R.color.color_jap, "食料品の買い物リスト", "Japanese", storeUrlPrefix + "com.example.cartapp.freeJapan"),
                new LanguageItem(R.drawable.ic_ln_kor_free, R.color.color_kor, "식료품 쇼핑 목록", "Korean", storeUrlPrefix + "com.example.cartapp.freeKorea"),
                new LanguageItem(R.drawable.ic_ln_romania_free, R.color.color_romania, "Lista de cumpărături", "Romanian", storeUrlPrefix + "com.example.cartapp.freeRomania"),
                new LanguageItem(R.drawable.ic_ln_russia_free, R.color.color_russian, "Список покупок бакалеи", "Russian", storeUrlPrefix + "com.example.cartapp.freeRussia"),
                new LanguageItem(R.drawable.ic_ln_eng_free, R.color.color_eng, "List Now", "English", storeUrlPrefix + "com.example.cartapp.free"),
                new LanguageItem(R.drawable.ic_ln_german_free, R.color.color_german, "Einkaufsliste für Lebensmittel", "German", storeUrlPrefix + "com.example.cartapp.free.german"),
                new LanguageItem(R.drawable.ic_ln_italian_free, R.color.color_italian, "Lista della spesa", "Italian", storeUrlPrefix + "com.example.cartapp.free.italian"),
                new LanguageItem(R.drawable.ic_ln_chinese_free, R.color.color_chinese, "杂货购物清单", "Chinese", storeUrlPrefix + "com.example.cartapp.freeChinese"),
                new LanguageItem(R.drawable.ic_heb, R.color.color_heb, "רשימת קניות במכולת", "Hebrew", storeUrlPrefix + "com.example.cartapp.free.hebrew"),
                new LanguageItem(R.drawable.ic_turk, R.color.color_turk, "Bakkal Alışveriş Listesi", "Turkish", storeUrlPrefix + "com.example.cartapp.free.turkish"),
                new LanguageItem(R.drawable.ic_norw, R.color.color_norw, "Handleliste for dagligvarer", "Norwegian", storeUrlPrefix + "com.example.cartapp.free.norwegian"),
                new LanguageItem(R.drawable.ic_polish, R.color.color_polish, "Lista zakupów spożywczych", "Polish", storeUrlPrefix + "com.example.cartapp.free.polish"),
                new LanguageItem(R.drawable.ic_portu, R.color.color_portu, "Lista de compras de supermercado", "Portuguese", storeUrlPrefix + "com.example.cartapp.free.portuguese"),
                new LanguageItem(R.drawable.ic_dani, R.color.color_dani, "Indkøbsliste for dagligvarer", "Danish", storeUrlPrefix + "com.example.cartapp.free.danish"),
                new LanguageItem(R.drawable.ic_swed, R.color.color_swed, "Inköpslista för livsmedel", "Swedish", storeUrlPrefix + "com.example.cartapp.free.swedish")
        });

        // Arrays.asList returns a fixed-size view over the array, so the adapter gets an ordinary
        // ArrayList copy instead.
        ArrayList itemList = new ArrayList(languages);

        LanguageAdapter languageAdapter = new LanguageAdapter(requireActivity(), itemList);
        // This fragment implements LanguageAdapter.LanguageClickListener, so taps on grid items
        // arrive at onLanguageSelected.
        languageAdapter.listener = this;
        recyclerView.setAdapter(languageAdapter);
        // requires the fragment to be attached to a context
        // Two columns, so the 20 entries fill 10 full rows. setHasFixedSize says the list's own
        // size does not depend on its contents, so item changes need not trigger a relayout of the
        // RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment machinery adds the
        // returned root itself. The result is then bound so the RecyclerView can be reached
        // through the binding.
        binding = (SuggestionsBinding) DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_change_language, container, false), R.layout.fragment_change_language);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not being shown as a dialog. The window is also
        // checked for null before it is resized.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied in onStart, when the dialog's window exists, so the picker fills the
                // whole screen instead of wrapping its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public final void onLanguageSelected(LanguageItem languageItem) {
        // Builds an ACTION_VIEW intent for the entry's URL, such as the store page for the Dutch
        // edition.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(languageItem.url));
        // resolveActivity returns null when no installed app can view the URL. In that case the
        // else branch shows a toast instead of starting an activity that nothing could handle.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // The fragment must still have a host, because startActivity is routed through it. A
            // detached fragment fails here with a message naming the fragment.
            Object host = getHost();
            if (host == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            startActivity(intent);
        } else
            AppHelper.showToast(requireContext(), "Error Occurred...", true);
    }
}
