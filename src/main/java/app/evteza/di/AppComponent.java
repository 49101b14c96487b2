package app.evteza.di;

import app.util.m2_2;
import app.util.t0_2;

import android.app.Application;
import android.content.Context;

import app.modules.AppModule;
import app.repository.GroceryRepository;
import app.repository.GrocerySuggestionsRepository;

import com.evteza.db.GroceryDb;
import com.evteza.notification.UpdateListService;
import com.evteza.viewmodel.GrocerySuggestionsViewModel;
import com.evteza.viewmodel.GroceryViewModel;
import com.evteza.viewmodel.SelectGroceryViewModel;

import d6.vc1;

import e1.t_2;

import grocery.dao.GroceryDao;
import grocery.dao.GrocerySuggestionsDao;

/**
 * Root component: holds the three app-wide data providers and creates the nested activity,
 * view-model and service components.
 */
public final class AppComponent extends AbstractAppComponent {
  public final AppComponent selfComponent = this;

  /**
   * Despite the name, this supplies GrocerySuggestionsDao through SwitchingProvider id 2.
   */
  public lc.a_2<GrocerySuggestionsDao> grocerySuggestionsRepositoryProvider;

  /**
   * Despite the name, this supplies GroceryDao through SwitchingProvider id 0.
   */
  public lc.a_2<GroceryDao> multimapRepositoryProvider;

  /**
   * Supplies GroceryDb through SwitchingProvider id 1; both DAO providers read from it.
   */
  public lc.a_2<GroceryDb> grocerylistDbProvider;

  // 0: GroceryDao, 1: GroceryDb, 2: GrocerySuggestionsDao
  public static final class SwitchingProvider<T> implements lc.a_2<T> {
    @Override
    public final T get() {
      // These ids must match the ones passed in the AppComponent constructor.
      switch (providerId) {
        case 0: {
          // The field is read when get() is called, not when the provider is built. So the
          // constructor may create this provider before grocerylistDbProvider is assigned.
          GroceryDb db = component.grocerylistDbProvider.get();
          GroceryDao groceryDao = db.groceryDao();
          // A null DAO fails here instead of being handed to a repository.
          if (groceryDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) groceryDao;
        }
        case 1: {
          Context context = component.contextModule.a;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Using the application context means the database never keeps a reference to an
          // activity or service context.
          Context applicationContext = context.getApplicationContext();
          t_2.a_2 builder = new t_2.a_2<>(applicationContext, GroceryDb.class, "grocery_db");
          builder.i = false;
          builder.j = true;
          return (T) builder.b();
        }
        case 2: {
          GroceryDb db = component.grocerylistDbProvider.get();
          GrocerySuggestionsDao grocerySuggestionsDao = db.grocerySuggestionsDao();
          if (grocerySuggestionsDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) grocerySuggestionsDao;
        }
        // An unknown id is a wiring mistake, not a runtime condition.
        default: throw new AssertionError(providerId);
      }
    }

    public final AppComponent component;

    public final int providerId;

    public SwitchingProvider(final AppComponent component, final int providerId) {
      this.component = component;
      this.providerId = providerId;
    }
  }

  public static final class ActivityRetainedComponentImpl extends AbstractActivityRetainedComponent {
    public final ActivityRetainedComponentImpl selfComponent = this;

    public final AppComponent component;

    public lc.a_2 $memoized;

    public static final class SwitchingProvider2<T> implements lc.a_2<T> {
      @Override
      public final T get() {
        return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
      }
    }

    public ActivityRetainedComponentImpl(final AppComponent component) {
      this.component = component;
      this.$memoized = hc.a_2.a(new SwitchingProvider2<>());
    }

    @Override
    public final bc.a_2 a() {
      return (bc.a_2) $memoized.get();
    }

    @Override
    public final ActivityCBuilder b() {
      return new ActivityCBuilder(component, selfComponent);
    }
  }

  public static final class ViewModelComponentImpl extends AbstractViewModelComponent {
    public final AppComponent component;

    public SwitchingProvider3 grocerySuggestionsViewModelProvider;

    public SwitchingProvider3 groceryViewModelProvider;

    public SwitchingProvider3 selectGroceryViewModelProvider;

    public ViewModelComponentImpl(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.grocerySuggestionsViewModelProvider = new SwitchingProvider3<>(this, 0);
      this.groceryViewModelProvider = new SwitchingProvider3<>(this, 1);
      this.selectGroceryViewModelProvider = new SwitchingProvider3<>(this, 2);
    }

    /**
     * Keys are fully qualified view model class names. Keep them in step with the list in
     * ActivityComponentImpl.b().
     */
    @Override
    public final com.google.common.collect.h_2 a() {
      SwitchingProvider3 grocerySuggestions = grocerySuggestionsViewModelProvider;
      SwitchingProvider3 grocery = groceryViewModelProvider;
      SwitchingProvider3 selectGrocery = selectGroceryViewModelProvider;
      m2_2.l("com.evteza.viewmodel.GrocerySuggestionsViewModel", grocerySuggestions);
      m2_2.l("com.evteza.viewmodel.GroceryViewModel", grocery);
      m2_2.l("com.evteza.viewmodel.SelectGroceryViewModel", selectGrocery);
      // The 3 equals the number of name/provider pairs in the array, so change both together.
      return com.google.common.collect.h_2.d(3,
          new Object[]{"com.evteza.viewmodel.GrocerySuggestionsViewModel", grocerySuggestions,
          "com.evteza.viewmodel.GroceryViewModel", grocery,
          "com.evteza.viewmodel.SelectGroceryViewModel", selectGrocery});
    }

    public static final class SwitchingProvider3<T> implements lc.a_2<T> {
      @Override
      public final T get() {
        // Each call builds a new view model and repository; only the DAO comes from AppComponent's
        // providers.
        switch (providerId) {
          case 0: // com.evteza.viewmodel.GrocerySuggestionsViewModel
            return (T) new GrocerySuggestionsViewModel(new GroceryRepository(viewModelComponent.component.multimapRepositoryProvider.get()));
          case 1: // com.evteza.viewmodel.GroceryViewModel
            return (T) new GroceryViewModel(new GrocerySuggestionsRepository(viewModelComponent.component.grocerySuggestionsRepositoryProvider.get()));
          case 2: // com.evteza.viewmodel.SelectGroceryViewModel
            return (T) new SelectGroceryViewModel(new GrocerySuggestionsRepository(viewModelComponent.component.grocerySuggestionsRepositoryProvider.get()));
          default: throw new AssertionError(providerId);
        }
      }

      public final ViewModelComponentImpl viewModelComponent;

      public final int providerId;

      public SwitchingProvider3(final ViewModelComponentImpl viewModelComponent, final int providerId) {
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
      }
    }
  }

  public static final class ActivityComponentImpl extends AbstractActivityComponent {
    public final ActivityComponentImpl selfComponent = this;

    public final AppComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public final ec.a_2.b_2 b() {
      Application application = t0_2.j(component.contextModule.a);
      // A null Application fails here instead of reaching the factory.
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      com.google.common.collect.e viewModelKeys = com.google.common.collect.e.w(3,
          "com.evteza.viewmodel.GrocerySuggestionsViewModel",
          "com.evteza.viewmodel.GroceryViewModel",
          "com.evteza.viewmodel.SelectGroceryViewModel");
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(component, activityRetainedComponent);
      return new ec.a_2.b_2(application, viewModelKeys, viewModelCBuilder);
    }

    public ActivityComponentImpl(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * These targets have no members to inject, so the bodies stay empty.
     */
    @Override
    public final void injectActivity() {}

    @Override
    public final void injectMainActivity() {}

    @Override
    public final void injectAction() {}

    @Override
    public final void injectRefreshable() {}

    @Override
    public final FragmentCBuilder f() {
      return new FragmentCBuilder(component, activityRetainedComponent, selfComponent);
    }
  }

  public static final class FragmentCImpl extends AbstractFragmentComponent {
    public FragmentCImpl(final ActivityComponentImpl activityComponent) {}

    @Override
    public final void injectFragment() {}
  }

  public static final class ServiceCImpl extends AbstractServiceComponent {
    public final AppComponent component;

    @Override
    public final void injectUpdateListService(final UpdateListService service) {
      // Each injection gives the service its own repository over the GroceryDao from
      // multimapRepositoryProvider.
      service.groceryRepository = new GroceryRepository(component.multimapRepositoryProvider.get());
    }

    public ServiceCImpl(final AppComponent component) {
      this.component = component;
    }
  }

  public static final class ServiceCBuilder {
    public final AppComponent component;

    public ServiceCBuilder(final AppComponent component) {
      this.component = component;
    }
  }

  public static final class ViewModelCBuilder implements dc.a_2 {
    public final AppComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelCBuilder(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  public static final class FragmentCBuilder {
    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent,
        final ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
    }
  }

  public static final class ActivityCBuilder {
    public final AppComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(final AppComponent component,
        final ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  public static final class ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public ActivityRetainedComponentBuilder(final AppComponent component) {
      this.component = component;
    }
  }

  @Override
  public final void injectApplication() {}

  @Override
  public final ServiceCBuilder a() {
    return new ServiceCBuilder(selfComponent);
  }

  @Override
  public final ActivityRetainedComponentBuilder c() {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }

  /**
   * Provider ids are 2 for the suggestions DAO, 0 for the grocery DAO and 1 for the database. The
   * database provider can be assigned last because get() reads the fields only when called.
   */
  public AppComponent(final AppModule appModule, final vc1 contextModule) {
    this.contextModule = contextModule;
    this.appModule = appModule;
    this.grocerySuggestionsRepositoryProvider = hc.a_2.a(new SwitchingProvider<>(this, 2));
    this.multimapRepositoryProvider = hc.a_2.a(new SwitchingProvider<>(this, 0));
    this.grocerylistDbProvider = hc.a_2.a(new SwitchingProvider<>(this, 1));
  }

  public final vc1 contextModule;

  public final AppModule appModule;
}
