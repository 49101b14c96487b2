/*
 * Declares the activity-level component type, joining Hilt's activity component with entry points
 * for the app's activities and home tab, fragment component building and default view-model
 * factories. AppComponent.ActivityComponentImpl is the concrete subclass.
 */
package app.evteza.di;

import app.grocery.ui.HomeBottomTabEntryPoint;
import app.grocery.ui.MainActivityEntryPoint;
import app.grocery.ui.MyBasketActivityEntryPoint;
import app.grocery.ui.SelectGroceryActivityEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractActivityComponent implements ActivityComponent, HomeBottomTabEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, MainActivityEntryPoint, MyBasketActivityEntryPoint, SelectGroceryActivityEntryPoint, GeneratedComponent {}
