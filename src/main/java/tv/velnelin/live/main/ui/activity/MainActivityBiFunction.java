package tv.velnelin.live.main.ui.activity;

public final class MainActivityBiFunction implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityBiFunction(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Both arguments are cast before the switch, so a null or non-Integer first argument fails
        // for every index.
        int intValue = ((Integer) obj).intValue();
        String str = (String) obj2;
        switch (i) {
            case 0:
                return MainActivity.onInitErrorToast(this.activity, intValue, str);
            default:
                return MainActivity.onAccountToast(this.activity, intValue, str);
        }
    }
}
