/*
 * Robolectric test that a screen's Hilt-built GroceryViewModel holds the very GroceryDao instance
 * that the application's generated component provides.
 */
package app.evteza.di;

import static org.junit.Assert.assertSame;

import com.evteza.ListNowApp;
import com.evteza.activity.MyBasketActivity;
import com.evteza.viewmodel.GroceryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Test
    public void aScreensViewModelIsTheOneHiltBuildsOnTheAppDatabase() {
        MyBasketActivity activity = Robolectric.buildActivity(MyBasketActivity.class).setup().get();
        GroceryViewModel viewModel = (GroceryViewModel) activity.viewModel.getValue();

        AppComponent component = (AppComponent) ((ListNowApp) RuntimeEnvironment.getApplication()).generatedComponent();
        // assertSame checks identity, so a second DAO built separately would fail even if it
        // behaved alike.
        assertSame(component.groceryDaoProvider.get(), viewModel.repository.groceryDao);
    }
}
