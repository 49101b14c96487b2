/*
 * Robolectric tests of the home screens' cloud work: downloading the suggestion catalogue and
 * essentials on first run or on pull-to-refresh, sending the list under the stored uid, and
 * replacing the local list with one opened from a link. FirebaseDatabase reads its data from the
 * JSON file named by the FILE_PROPERTY system property. Each test gets a fresh path, seed fills
 * it, and read observes a LiveData and idles before asserting. Failed or empty reads must leave
 * the local list in place and end the loader.
 */
package app.grocery.ui;

import static app.grocery.ui.HomeActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.free.listNow.R;
import com.evteza.viewmodel.GrocerySuggestionsViewModel;
import com.evteza.viewmodel.GroceryViewModel;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AppHelper;
import entity.GroceryItem;

/** The cloud database jobs, on the database stand-in seeded through its JSON file. */
@RunWith(RobolectricTestRunner.class)
public class CloudDatabaseTest {
    /**
     * Two catalogue items under groceries and an Essentials object; the first-run tests expect
     * exactly two suggestions and this helpContent text.
     */
    private static final String CATALOGUE = "{\"groceries\": ["
            + "{\"id\": 1, \"name\": \"Milk\", \"quantity\": \"1\", \"image\": \"\", \"category\": \"EATABLES\", \"subCategory\": 2},"
            + "{\"id\": 2, \"name\": \"Soap\", \"quantity\": \"1\", \"image\": \"\", \"category\": \"HOUSEHOLD\", \"subCategory\": 5}],"
            + " \"Essentials\": {\"helpContent\": \"Long-press a section to clear it\"}}";
    private File file;

    @Before
    public void useDatabaseFile() throws Exception {
        file = File.createTempFile("listnow-db", ".json");
        // Only the unique path is wanted; deleting the file means a test that never seeds starts
        // with nothing stored.
        file.delete();
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    @After
    public void forgetDatabaseFile() {
        // Cleared so the property does not carry over to other tests in the same process.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        file.delete();
    }

    private void seed(String json) throws Exception {
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The stand-in reads its file when the property names it anew.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath() + ".other");
        // This getInstance loads under the other path. The next call, made by the screen under
        // test after the path is set back, then sees the path named anew and reads the JSON just
        // written.
        FirebaseDatabase.getInstance();
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    private static <T> T read(LiveData<T> data) {
        // An empty observer keeps the LiveData active while the looper idles, so a value computed
        // on activation is present when getValue reads it.
        data.observeForever(value -> { });
        idle();
        return data.getValue();
    }

    private static List<GroceryItem> storedList(ComponentActivity a) {
        // ViewModelProvider on the activity returns that activity's own GroceryViewModel, so this
        // reads the list the screen itself uses.
        return read(new ViewModelProvider(a).get(GroceryViewModel.class).groceries);
    }

    private static List<String> names(ComponentActivity a) {
        List<String> names = new ArrayList<>();
        for (GroceryItem item : storedList(a)) names.add(item.name);
        return names;
    }

    @Test
    public void theCatalogueAndEssentialsAreDownloadedOnFirstRun() throws Exception {
        seed(CATALOGUE);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Both catalogue children are stored as suggestions, and the Essentials child becomes
        // AppHelper.currentEssentials.
        assertEquals(2, read(new ViewModelProvider(a).get(GrocerySuggestionsViewModel.class).suggestions).size());
        assertEquals("Long-press a section to clear it", AppHelper.currentEssentials.getHelpContent());
    }

    @Test
    public void pullToRefreshDownloadsWhatTheFirstRunMissed() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        GrocerySuggestionsViewModel suggestions = new ViewModelProvider(a).get(GrocerySuggestionsViewModel.class);
        // Nothing was seeded, so the first run stores no suggestions.
        assertEquals(0, read(suggestions.suggestions).size());
        FirebaseDatabase.getInstance().getReference("groceries").setValue(Arrays.asList(
                new com.evteza.models.GrocerySuggestions(1, "Milk", "1", "", "EATABLES", 2, false)));
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_get_suggestions);
        // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection and
        // called directly, as a swipe would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
        assertEquals("Milk", read(suggestions.suggestions).get(0).getName());
        // The refresh indicator must be stopped once the download is done.
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void theTabHomesFirstRunStoresEachCatalogueChild() throws Exception {
        seed(CATALOGUE);
        HomeBottomTabActivity a = Robolectric.buildActivity(HomeBottomTabActivity.class).setup().get();
        idle();
        assertEquals(2, read(new ViewModelProvider(a).get(GrocerySuggestionsViewModel.class).suggestions).size());
    }

    @Test
    public void aSentListOpensFromItsLinkInPlaceOfTheLocalOne() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GroceryViewModel vm = new ViewModelProvider(a).get(GroceryViewModel.class);
        vm.insertList(Arrays.asList(new GroceryItem(0, "Rice", "2", "", "EATABLES", false),
                new GroceryItem(0, "Soap", "1", "", "HOUSEHOLD", false)));
        idle();
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.messages";
        sharer.activityInfo.name = "Share";
        // A handler for plain-text send intents lets the send-list menu item start an activity
        // that the shadow can record.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        shadowOf(a).clickMenuItem(R.id.action_send_list);
        idle();
        // The uid the app keeps in its preferences, named by the app_name string, is the key the
        // sent text must carry.
        String uid = a.getSharedPreferences(a.getString(R.string.app_name), Context.MODE_PRIVATE).getString("uid", null);
        String text = shadowOf(a).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("sharedListKey=" + uid));

        // The local list is replaced with Tea so the list from the link can be told apart from it.
        vm.deleteAll();
        vm.insertList(Arrays.asList(new GroceryItem(0, "Tea", "1", "", "OTHERS", false)));
        idle();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.share-link.example/path?sharedListKey=" + uid));
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        idle();
        // Opening the link swaps in the sent Rice and Soap in place of the local Tea.
        assertEquals(Arrays.asList("Rice", "Soap"), names(opened));
    }

    @Test
    public void editsToAnOpenedSharedListSurviveARecreateAndALinklessIntent() {
        // A shared list written directly under shared/abc, the key the link below names.
        FirebaseDatabase.getInstance().getReference("shared").child("abc").setValue(Arrays.asList(
                new GroceryItem(0, "Rice", "2", "", "EATABLES", false)));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.share-link.example/path?sharedListKey=abc"));
        ActivityController<HomeBottomTabActivity> c = Robolectric.buildActivity(HomeBottomTabActivity.class, link).setup();
        idle();
        new ViewModelProvider(c.get()).get(GroceryViewModel.class).insertList(Arrays.asList(new GroceryItem(0, "Tea", "1", "", "OTHERS", false)));
        idle();
        // After a recreate, and again after a new intent with no link, the list must still be Rice
        // then Tea, so the local edit is kept.
        c.recreate();
        idle();
        assertEquals(Arrays.asList("Rice", "Tea"), names(c.get()));
        c.newIntent(new Intent(c.get(), HomeBottomTabActivity.class));
        idle();
        assertEquals(Arrays.asList("Rice", "Tea"), names(c.get()));
    }

    @Test
    public void aLinkWithNoStoredListLeavesTheLocalListOnBothHomes() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new ViewModelProvider(a).get(GroceryViewModel.class).insertList(Arrays.asList(new GroceryItem(0, "Tea", "1", "", "OTHERS", false)));
        idle();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.share-link.example/path?sharedListKey=gone"));
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        idle();
        // A key with nothing stored under it leaves Tea in place on the classic home.
        assertEquals("Tea", storedList(opened).get(0).name);
        HomeBottomTabActivity tabs = Robolectric.buildActivity(HomeBottomTabActivity.class, link).setup().get();
        idle();
        // The tab home opened with the same link shows the same local list.
        assertEquals(Arrays.asList("Tea"), names(tabs));
    }

    @Test
    public void aFailedCatalogueReadOnTheTabHomeEndsTheLoader() throws Exception {
        // Text that is not JSON makes the database read fail.
        seed("{ not json");
        HomeBottomTabActivity a = Robolectric.buildActivity(HomeBottomTabActivity.class).setup().get();
        idle();
        // The failed read must still dismiss the loading dialog.
        assertTrue(!a.loadingHelper.dialog.isShowing());
    }

    @Test
    public void aFailedReadLeavesTheLocalList() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new ViewModelProvider(a).get(GroceryViewModel.class).insertList(Arrays.asList(new GroceryItem(0, "Tea", "1", "", "OTHERS", false)));
        idle();
        // Seeded after Tea is stored, so only the link's read meets the broken file.
        seed("{ not json");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.share-link.example/path?sharedListKey=abc123"));
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        idle();
        // The failed read leaves the local list untouched.
        assertEquals("Tea", storedList(opened).get(0).name);
    }
}
