/*
 * Robolectric tests for the messaging service that turns incoming messages into rows in the
 * suggestions table. A test builds the service with an intent made by message() and runs
 * startCommand, and suggestions() polls the app component's database until the row shows up. One
 * test checks that a non-numeric subCategory does not crash any thread, and another sends a
 * grocery notification through a topic and feeds the delivered intent to the service.
 */
package com.evteza.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.evteza.di.AppComponent;
import app.ui.SendGroceryNotificationTask;

import com.evteza.ListNowApp;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.models.GrocerySuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateListServiceTest {
    /**
     * The Robolectric application is cast to ListNowApp, so the tests need that class configured
     * as the app.
     */
    private final ListNowApp app = (ListNowApp) RuntimeEnvironment.getApplication();

    /**
     * Observes all suggestions through the app component's database and polls up to 100 times, 20
     * ms apart, until a non-empty list arrives; it returns null if nothing was observed, or the
     * last empty list.
     */
    private List<GrocerySuggestions> suggestions() throws InterruptedException {
        AppComponent component = (AppComponent) app.generatedComponent();
        // A one-element array lets the lambda store the list it receives.
        List<GrocerySuggestions>[] seen = new List[1];
        component.grocerylistDbProvider.get().getGrocerySuggestionsDao().getAllSuggestions().observeForever(list -> seen[0] = list);
        for (int i = 0; i < 100 && (seen[0] == null || seen[0].isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen[0];
    }

    /**
     * subCategory is sent as the string "48", so the service has to parse it into a number.
     */
    private static Intent message(String name) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("name", name)
                .putExtra("image", "https://example.test/" + name + ".png").putExtra("category", "PERSONAL_CARE")
                .putExtra("subCategory", "48");
    }

    @Test
    public void aSuggestionMessageLandsInTheSuggestionsTable() throws InterruptedException {
        Robolectric.buildService(UpdateListService.class, message("Trimmer")).create().startCommand(0, 1);

        List<GrocerySuggestions> stored = suggestions();
        assertEquals(1, stored.size());
        assertEquals("Trimmer", stored.get(0).getName());
        // The string "48" is read back as the int 48.
        assertEquals(48, stored.get(0).getSubCategory());
    }

    @Test
    public void aMessageWithAWordForSubCategoryDoesNotCrash() throws InterruptedException {
        // The default handler catches exceptions thrown on any thread, including background
        // database threads; the old handler is restored in finally.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // "hair" is not a number; the valid Trimmer message and the waits after it give any
            // failure on another thread time to happen before the check.
            Robolectric.buildService(UpdateListService.class, message("Comb").putExtra("subCategory", "hair")).create().startCommand(0, 1);
            Robolectric.buildService(UpdateListService.class, message("Trimmer")).create().startCommand(0, 1);
            suggestions();
            Thread.sleep(200);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertNull(crash[0]);
    }

    @Test
    public void theAdminFabPostReachesOnlyASubscribedTopic() throws Exception {
        GrocerySuggestions soap = new GrocerySuggestions(0, "Soap", "1", "https://example.test/soap.png", "PERSONAL_CARE", 0, false);
        // get() waits for the task; with no subscriber on that topic, no service start is
        // recorded.
        new SendGroceryNotificationTask(soap, "nobody-listens").execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        HomeBottomTabActivity home = Robolectric.buildActivity(HomeBottomTabActivity.class).setup().get();
        home.binding.fabAddForAdmin.performClick();
        Intent delivered = null;
        // Polls up to 200 times, 20 ms apart, for the service intent that the admin FAB's message
        // produces.
        for (int i = 0; i < 200 && delivered == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            delivered = shadowOf(app).getNextStartedService();
        }
        // Robolectric records started services without running them, so the test builds the
        // service from the delivered intent itself.
        Robolectric.buildService(UpdateListService.class, delivered).create().startCommand(0, 1);

        assertEquals("Trimmer", suggestions().get(0).getName());
    }
}
