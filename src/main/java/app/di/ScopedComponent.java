package app.di;

public final class ScopedComponent
        extends BaseMixins {
    public final AppComponent appModule;
    public final ScopedComponent self;
    public final dagger.internal.d_2 provider;

    public ScopedComponent(AppComponent appModule) {
        this.self = this;
        this.appModule = appModule;
        // The field is final, so this one wrapper serves the whole life of the component.
        this.provider = dagger.internal.a_2.a(new DependencyProvider());
    }
}
