package app.di;

public final class SubcomponentBuilder
        extends AudienceCallArgs {
    public final AppComponentImpl appComponent;

    /**
     * appComponent is stored as given, without a null check.
     */
    public SubcomponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
