/*
 * Wires the app's dependency graph around a root component. The root owns three cached providers:
 * the Room database and its two DAOs. Nested builders create activity-retained, activity,
 * fragment, view-model and service components, and all of them reach back to the root for those
 * shared objects. Each root provider wraps a switching provider whose integer id picks what to
 * build, so the database is built only when a DAO is first requested. Activity components give the
 * default view-model factory a ViewModelCBuilder, and each component built from it makes fresh
 * view models over new repositories. Every builder ignores the activity, fragment, service or
 * saved-state handle it is handed.
 */
package app.evteza.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.modules.AppModule;
import app.repository.GroceryRepository;
import app.repository.GrocerySuggestionsRepository;

import com.evteza.db.GroceryDb;
import com.evteza.notification.UpdateListService;
import com.evteza.viewmodel.GrocerySuggestionsViewModel;
import com.evteza.viewmodel.GroceryViewModel;
import com.evteza.viewmodel.SelectGroceryViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import grocery.dao.GroceryDao;
import grocery.dao.SuggestionsDao;

import java.util.Map;

import javax.inject.Provider;

public final class AppComponent extends AbstractAppComponent {
  /**
   * Alias of this that the root passes to the builders it creates.
   */
  public final AppComponent selfComponent = this;

  /**
   * Supplies SuggestionsDao through SwitchingProvider id 2.
   */
  public Provider<SuggestionsDao> suggestionsDaoProvider;

  /**
   * Supplies GroceryDao through SwitchingProvider id 0.
   */
  public Provider<GroceryDao> groceryDaoProvider;

  /**
   * Wrapped in DoubleCheck, so both DAO cases share one GroceryDb; SwitchingProvider id 1 builds
   * it.
   */
  public Provider<GroceryDb> grocerylistDbProvider;

  // 0: GroceryDao, 1: GroceryDb, 2: GrocerySuggestionsDao
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Both DAO cases call grocerylistDbProvider first, so the first DAO request also triggers
     * database construction. A null DAO becomes a NullPointerException, and any id other than 0, 1
     * or 2 (for example 3) throws an AssertionError carrying that id.
     */
    @Override
    public final T get() {
      switch (providerId) {
        case 0: {
          GroceryDb db = component.grocerylistDbProvider.get();
          GroceryDao groceryDao = db.getGroceryDao();
          if (groceryDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) groceryDao;
        }
        case 1: {
          // Resolves the context held by contextModule, which BaseGroceryApplication builds around
          // the application.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Takes the application context, so the database never holds on to a shorter-lived
          // context.
          Context applicationContext = context.getApplicationContext();
          // With fallbackToDestructiveMigration, Room drops and recreates the tables when a schema
          // change has no migration, discarding stored rows.
          return (T) Room.databaseBuilder(applicationContext, GroceryDb.class, "grocery_db")
              .fallbackToDestructiveMigration()
              .build();
        }
        case 2: {
          GroceryDb db = component.grocerylistDbProvider.get();
          SuggestionsDao grocerySuggestionsDao = db.getGrocerySuggestionsDao();
          if (grocerySuggestionsDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) grocerySuggestionsDao;
        }
        default: throw new AssertionError(providerId);
      }
    }

    public final AppComponent component;

    /**
     * Checked only inside get, so a bad id fails on first use, not at construction.
     */
    public final int providerId;

    public SwitchingProvider(final AppComponent component, final int providerId) {
      this.component = component;
      this.providerId = providerId;
    }
  }

  /**
   * One instance per retained scope. DoubleCheck makes repeated getActivityRetainedLifecycle calls
   * return the same object, while each activityComponentBuilder call yields a new builder.
   */
  public static final class ActivityRetainedComponentImpl extends AbstractActivityRetainedComponent {
    public final ActivityRetainedComponentImpl selfComponent = this;

    public final AppComponent component;

    public Provider lifecycleProvider;

    /**
     * Creates a new lifecycle on every get; the DoubleCheck wrapper in the constructor limits this
     * to one per retained component.
     */
    public static final class LifecycleProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }

    public ActivityRetainedComponentImpl(final AppComponent component) {
      this.component = component;
      this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public final ActivityCBuilder activityComponentBuilder() {
      return new ActivityCBuilder(component, selfComponent);
    }
  }

  /**
   * None of these providers are cached, so each get constructs a new view model and repository.
   * Only the DAOs underneath come from the root's cached providers.
   */
  public static final class ViewModelComponentImpl extends AbstractViewModelComponent {
    public final AppComponent component;

    public ViewModelSwitchingProvider grocerySuggestionsViewModelProvider;

    public ViewModelSwitchingProvider groceryViewModelProvider;

    public ViewModelSwitchingProvider selectGroceryViewModelProvider;

    public ViewModelComponentImpl(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      // The ids match the cases in ViewModelSwitchingProvider.get: 0 suggestions, 1 grocery, 2
      // select grocery.
      this.grocerySuggestionsViewModelProvider = new ViewModelSwitchingProvider<>(this, 0);
      this.groceryViewModelProvider = new ViewModelSwitchingProvider<>(this, 1);
      this.selectGroceryViewModelProvider = new ViewModelSwitchingProvider<>(this, 2);
    }

    /**
     * Keys are fully qualified view model class names. Keep them in step with the list in
     * ActivityComponentImpl.getHiltInternalFactoryFactory().
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Guava's ImmutableMap.of rejects duplicate keys, so each added view model needs a distinct
      // name.
      return ImmutableMap.<String, Provider<ViewModel>>of(
          "com.evteza.viewmodel.GrocerySuggestionsViewModel", grocerySuggestionsViewModelProvider,
          "com.evteza.viewmodel.GroceryViewModel", groceryViewModelProvider,
          "com.evteza.viewmodel.SelectGroceryViewModel", selectGroceryViewModelProvider);
    }

    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        // GroceryViewModel and SelectGroceryViewModel each get their own GroceryRepository, but
        // both sit over the same cached GroceryDao.
        switch (providerId) {
          case 0: // com.evteza.viewmodel.GrocerySuggestionsViewModel
            return (T) new GrocerySuggestionsViewModel(new GrocerySuggestionsRepository(viewModelComponent.component.suggestionsDaoProvider.get()));
          case 1: // com.evteza.viewmodel.GroceryViewModel
            return (T) new GroceryViewModel(new GroceryRepository(viewModelComponent.component.groceryDaoProvider.get()));
          case 2: // com.evteza.viewmodel.SelectGroceryViewModel
            return (T) new SelectGroceryViewModel(new GroceryRepository(viewModelComponent.component.groceryDaoProvider.get()));
          default: throw new AssertionError(providerId);
        }
      }

      public final ViewModelComponentImpl viewModelComponent;

      public final int providerId;

      public ViewModelSwitchingProvider(final ViewModelComponentImpl viewModelComponent, final int providerId) {
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
      }
    }
  }

  /**
   * The inject methods are empty, so the listed activities receive no fields here; they reach view
   * models through the factory this component returns.
   */
  public static final class ActivityComponentImpl extends AbstractActivityComponent {
    public final ActivityComponentImpl selfComponent = this;

    public final AppComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      ImmutableSet<String> viewModelKeys = ImmutableSet.of(
          "com.evteza.viewmodel.GrocerySuggestionsViewModel",
          "com.evteza.viewmodel.GroceryViewModel",
          "com.evteza.viewmodel.SelectGroceryViewModel");
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(component, activityRetainedComponent);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    public ActivityComponentImpl(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final void inject() {}

    @Override
    public final void injectMyBasketActivity() {}

    @Override
    public final void injectSelectGroceryActivity() {}

    /**
     * Each call returns a new builder tied to this activity component.
     */
    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(component, activityRetainedComponent, selfComponent);
    }
  }

  /**
   * Fragment component whose injectFragment does no work.
   */
  public static final class FragmentCImpl extends AbstractFragmentComponent {
    public FragmentCImpl(final ActivityComponentImpl activityComponent) {}

    @Override
    public final void injectFragment() {}
  }

  /**
   * Each injection reads the root's cached SuggestionsDao, which builds the database on first use.
   */
  public static final class ServiceCImpl extends AbstractServiceComponent {
    public final AppComponent component;

    @Override
    public final void injectUpdateListService(final UpdateListService service) {
      // Each injection gives the service its own repository over the suggestions DAO.
      service.grocerySuggestionsRepo = new GrocerySuggestionsRepository(component.suggestionsDaoProvider.get());
    }

    public ServiceCImpl(final AppComponent component) {
      this.component = component;
    }
  }

  /**
   * service() returns the builder without recording the service, so build depends only on the root
   * component.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent component;

    public ServiceCBuilder(final AppComponent component) {
      this.component = component;
    }

    @Override
    public final ServiceCBuilder service(final Service service) {
      return this;
    }

    @Override
    public final ServiceCImpl build() {
      return new ServiceCImpl(component);
    }
  }

  /**
   * The SavedStateHandle is dropped, so none of the view models built here receive one.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelCBuilder(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelCBuilder savedStateHandle(final SavedStateHandle handle) {
      return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
      return new ViewModelComponentImpl(component, activityRetainedComponent);
    }
  }

  /**
   * Only the activity component is kept, and fragment() does not record the fragment.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent,
        final ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentCBuilder fragment(final Fragment fragment) {
      return this;
    }

    @Override
    public final FragmentCImpl build() {
      return new FragmentCImpl(activityComponent);
    }
  }

  /**
   * activity() ignores its argument. Each build makes a new ActivityComponentImpl that shares the
   * retained component this builder was created with.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityCBuilder activity(final Activity activity) {
      return this;
    }

    @Override
    public final ActivityComponentImpl build() {
      return new ActivityComponentImpl(component, activityRetainedComponent);
    }
  }

  /**
   * Each build creates a new retained component with its own cached lifecycle.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public ActivityRetainedComponentBuilder(final AppComponent component) {
      this.component = component;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(component);
    }
  }

  /**
   * Does nothing; BaseGroceryApplication.onCreate calls it before super.onCreate.
   */
  @Override
  public final void injectApplication() {}

  /**
   * Returns a new builder on every call.
   */
  @Override
  public final ServiceCBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(selfComponent);
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }

  /**
   * Only wraps the switching providers, so nothing is built yet. The order of the three
   * assignments does not matter, because cases 0 and 2 read grocerylistDbProvider only inside get,
   * after construction has finished.
   */
  public AppComponent(final AppModule appModule, final ApplicationContextModule contextModule) {
    this.contextModule = contextModule;
    this.appModule = appModule;
    this.suggestionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.groceryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.grocerylistDbProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
  }

  /**
   * Source of the Context for the database and of the Application for view-model factories.
   */
  public final ApplicationContextModule contextModule;

  public final AppModule appModule;
}
