package app.di;

import tv.velnelin.live.live.net.AnchorPKApiService;
import tv.velnelin.live.login.net.LoginApiService;
import tv.velnelin.live.login.repo.LoginRemoteDataSource;
import tv.velnelin.live.login.repo.LoginRepository;
import tv.velnelin.live.live.repo.AnchorPKRemoteDataSource;
import tv.velnelin.live.live.repo.SummerActivityRepository;
import tv.velnelin.live.me.net.PersonApiService;
import tv.velnelin.live.me.net.WalletApiService;
import tv.velnelin.live.me.repo.AgencySettlementRepository;
import tv.velnelin.live.me.repo.PersonRepository;
import tv.velnelin.live.me.repo.PersonRemoteDataSource;
import tv.velnelin.live.me.repo.WalletRemoteDataSourceImpl;

/**
 * Child holder tied to one AppComponent. It keeps the parent for the repository builders below. It
 * also creates 75 ViewModelFactory instances, indices 0 through 74, each given both the parent and
 * this subcomponent.
 */
public final class AppSubcomponent extends LiveCenterDataFragmentComponent {
  /**
   * Shared parent. The static builders reach the API service providers only through this field.
   */
  public final AppComponent appComponent;

  /**
   * Factory fields. The suffix of each name equals the index it is constructed with, 0 through 74.
   */
  public final ViewModelFactory factory0;

  public final ViewModelFactory factory1;

  public final ViewModelFactory factory2;

  public final ViewModelFactory factory3;

  public final ViewModelFactory factory4;

  public final ViewModelFactory factory5;

  public final ViewModelFactory factory6;

  public final ViewModelFactory factory7;

  public final ViewModelFactory factory8;

  public final ViewModelFactory factory9;

  public final ViewModelFactory factory10;

  public final ViewModelFactory factory11;

  public final ViewModelFactory factory12;

  public final ViewModelFactory factory13;

  public final ViewModelFactory factory14;

  public final ViewModelFactory factory15;

  public final ViewModelFactory factory16;

  public final ViewModelFactory factory17;

  public final ViewModelFactory factory18;

  public final ViewModelFactory factory19;

  public final ViewModelFactory factory20;

  public final ViewModelFactory factory21;

  public final ViewModelFactory factory22;

  public final ViewModelFactory factory23;

  public final ViewModelFactory factory24;

  public final ViewModelFactory factory25;

  public final ViewModelFactory factory26;

  public final ViewModelFactory factory27;

  public final ViewModelFactory factory28;

  public final ViewModelFactory factory29;

  public final ViewModelFactory factory30;

  public final ViewModelFactory factory31;

  public final ViewModelFactory factory32;

  public final ViewModelFactory factory33;

  public final ViewModelFactory factory34;

  public final ViewModelFactory factory35;

  public final ViewModelFactory factory36;

  public final ViewModelFactory factory37;

  public final ViewModelFactory factory38;

  public final ViewModelFactory factory39;

  public final ViewModelFactory factory40;

  public final ViewModelFactory factory41;

  public final ViewModelFactory factory42;

  public final ViewModelFactory factory43;

  public final ViewModelFactory factory44;

  public final ViewModelFactory factory45;

  public final ViewModelFactory factory46;

  public final ViewModelFactory factory47;

  public final ViewModelFactory factory48;

  public final ViewModelFactory factory49;

  public final ViewModelFactory factory50;

  public final ViewModelFactory factory51;

  public final ViewModelFactory factory52;

  public final ViewModelFactory factory53;

  public final ViewModelFactory factory54;

  public final ViewModelFactory factory55;

  public final ViewModelFactory factory56;

  public final ViewModelFactory factory57;

  public final ViewModelFactory factory58;

  public final ViewModelFactory factory59;

  public final ViewModelFactory factory60;

  public final ViewModelFactory factory61;

  public final ViewModelFactory factory62;

  public final ViewModelFactory factory63;

  public final ViewModelFactory factory64;

  public final ViewModelFactory factory65;

  public final ViewModelFactory factory66;

  public final ViewModelFactory factory67;

  public final ViewModelFactory factory68;

  public final ViewModelFactory factory69;

  public final ViewModelFactory factory70;

  public final ViewModelFactory factory71;

  public final ViewModelFactory factory72;

  public final ViewModelFactory factory73;

  public final ViewModelFactory factory74;

  public AppSubcomponent(AppComponent appComponent, ScopedComponent scopedComponent) {
    // The parent is assigned first, so it is already set when the first factory receives this
    // instance.
    this.appComponent = appComponent;
    // Each factory is handed this instance while the later factory fields are still unassigned.
    // For example, while the factory at index 5 is being constructed, factory6 through factory74
    // read as null. Keep the index equal to the field suffix when adding a factory.
    this.factory0 = new ViewModelFactory(appComponent, this, 0);
    this.factory1 = new ViewModelFactory(appComponent, this, 1);
    this.factory2 = new ViewModelFactory(appComponent, this, 2);
    this.factory3 = new ViewModelFactory(appComponent, this, 3);
    this.factory4 = new ViewModelFactory(appComponent, this, 4);
    this.factory5 = new ViewModelFactory(appComponent, this, 5);
    this.factory6 = new ViewModelFactory(appComponent, this, 6);
    this.factory7 = new ViewModelFactory(appComponent, this, 7);
    this.factory8 = new ViewModelFactory(appComponent, this, 8);
    this.factory9 = new ViewModelFactory(appComponent, this, 9);
    this.factory10 = new ViewModelFactory(appComponent, this, 10);
    this.factory11 = new ViewModelFactory(appComponent, this, 11);
    this.factory12 = new ViewModelFactory(appComponent, this, 12);
    this.factory13 = new ViewModelFactory(appComponent, this, 13);
    this.factory14 = new ViewModelFactory(appComponent, this, 14);
    this.factory15 = new ViewModelFactory(appComponent, this, 15);
    this.factory16 = new ViewModelFactory(appComponent, this, 16);
    this.factory17 = new ViewModelFactory(appComponent, this, 17);
    this.factory18 = new ViewModelFactory(appComponent, this, 18);
    this.factory19 = new ViewModelFactory(appComponent, this, 19);
    this.factory20 = new ViewModelFactory(appComponent, this, 20);
    this.factory21 = new ViewModelFactory(appComponent, this, 21);
    this.factory22 = new ViewModelFactory(appComponent, this, 22);
    this.factory23 = new ViewModelFactory(appComponent, this, 23);
    this.factory24 = new ViewModelFactory(appComponent, this, 24);
    this.factory25 = new ViewModelFactory(appComponent, this, 25);
    this.factory26 = new ViewModelFactory(appComponent, this, 26);
    this.factory27 = new ViewModelFactory(appComponent, this, 27);
    this.factory28 = new ViewModelFactory(appComponent, this, 28);
    this.factory29 = new ViewModelFactory(appComponent, this, 29);
    this.factory30 = new ViewModelFactory(appComponent, this, 30);
    this.factory31 = new ViewModelFactory(appComponent, this, 31);
    this.factory32 = new ViewModelFactory(appComponent, this, 32);
    this.factory33 = new ViewModelFactory(appComponent, this, 33);
    this.factory34 = new ViewModelFactory(appComponent, this, 34);
    this.factory35 = new ViewModelFactory(appComponent, this, 35);
    this.factory36 = new ViewModelFactory(appComponent, this, 36);
    this.factory37 = new ViewModelFactory(appComponent, this, 37);
    this.factory38 = new ViewModelFactory(appComponent, this, 38);
    this.factory39 = new ViewModelFactory(appComponent, this, 39);
    this.factory40 = new ViewModelFactory(appComponent, this, 40);
    this.factory41 = new ViewModelFactory(appComponent, this, 41);
    this.factory42 = new ViewModelFactory(appComponent, this, 42);
    this.factory43 = new ViewModelFactory(appComponent, this, 43);
    this.factory44 = new ViewModelFactory(appComponent, this, 44);
    this.factory45 = new ViewModelFactory(appComponent, this, 45);
    this.factory46 = new ViewModelFactory(appComponent, this, 46);
    this.factory47 = new ViewModelFactory(appComponent, this, 47);
    this.factory48 = new ViewModelFactory(appComponent, this, 48);
    this.factory49 = new ViewModelFactory(appComponent, this, 49);
    this.factory50 = new ViewModelFactory(appComponent, this, 50);
    this.factory51 = new ViewModelFactory(appComponent, this, 51);
    this.factory52 = new ViewModelFactory(appComponent, this, 52);
    this.factory53 = new ViewModelFactory(appComponent, this, 53);
    this.factory54 = new ViewModelFactory(appComponent, this, 54);
    this.factory55 = new ViewModelFactory(appComponent, this, 55);
    this.factory56 = new ViewModelFactory(appComponent, this, 56);
    this.factory57 = new ViewModelFactory(appComponent, this, 57);
    this.factory58 = new ViewModelFactory(appComponent, this, 58);
    this.factory59 = new ViewModelFactory(appComponent, this, 59);
    this.factory60 = new ViewModelFactory(appComponent, this, 60);
    this.factory61 = new ViewModelFactory(appComponent, this, 61);
    this.factory62 = new ViewModelFactory(appComponent, this, 62);
    this.factory63 = new ViewModelFactory(appComponent, this, 63);
    this.factory64 = new ViewModelFactory(appComponent, this, 64);
    this.factory65 = new ViewModelFactory(appComponent, this, 65);
    this.factory66 = new ViewModelFactory(appComponent, this, 66);
    this.factory67 = new ViewModelFactory(appComponent, this, 67);
    this.factory68 = new ViewModelFactory(appComponent, this, 68);
    this.factory69 = new ViewModelFactory(appComponent, this, 69);
    this.factory70 = new ViewModelFactory(appComponent, this, 70);
    this.factory71 = new ViewModelFactory(appComponent, this, 71);
    this.factory72 = new ViewModelFactory(appComponent, this, 72);
    this.factory73 = new ViewModelFactory(appComponent, this, 73);
    this.factory74 = new ViewModelFactory(appComponent, this, 74);
  }

  /**
   * Returns a SummerActivityRepository over an AnchorPKRemoteDataSource built from
   * anchorPkApiServiceProvider22. It is static and caches nothing, so each call builds a new
   * repository and data source. The argument must be non-null, because its appComponent field is
   * read directly.
   */
  public static SummerActivityRepository provideAnchorPkRepository(AppSubcomponent appSubcomponent) {
    return new SummerActivityRepository(new AnchorPKRemoteDataSource((AnchorPKApiService) appSubcomponent.appComponent.anchorPkApiServiceProvider22.get()));
  }

  /**
   * Same pattern with loginApiServiceProvider57: a new LoginRepository and LoginRemoteDataSource
   * on every call.
   */
  public static LoginRepository provideLoginRepository(AppSubcomponent appSubcomponent) {
    return new LoginRepository(new LoginRemoteDataSource((LoginApiService) appSubcomponent.appComponent.loginApiServiceProvider57.get()));
  }

  /**
   * Uses personApiServiceProvider31 rather than personRepositoryProvider20. The repository is
   * freshly constructed, so it is never the same instance as one obtained elsewhere.
   */
  public static PersonRepository providePersonRepository(AppSubcomponent appSubcomponent) {
    return new PersonRepository(new PersonRemoteDataSource((PersonApiService) appSubcomponent.appComponent.personApiServiceProvider31.get()));
  }

  /**
   * Returns an AgencySettlementRepository wrapping a WalletRemoteDataSourceImpl over
   * walletApiServiceProvider34, not walletRepositoryProvider30 or 35. As in the other builders,
   * the cast throws ClassCastException if the provider's value has another type.
   */
  public static AgencySettlementRepository provideWalletRepository(AppSubcomponent appSubcomponent) {
    return new AgencySettlementRepository(new WalletRemoteDataSourceImpl((WalletApiService) appSubcomponent.appComponent.walletApiServiceProvider34.get()));
  }
}
