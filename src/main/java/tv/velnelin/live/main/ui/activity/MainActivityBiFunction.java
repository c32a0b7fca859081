/*
 * Adapts a two-argument Kotlin function to calls on MainActivity: the first argument is unboxed to
 * an int code and the second is cast to a String message.
 */
package tv.velnelin.live.main.ui.activity;

public final class MainActivityBiFunction implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityBiFunction(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int code = ((Integer) first).intValue();
        String msg = (String) second;
        // Index 0 routes to onInitErrorToast, and every other index, including negative ones,
        // routes to onAccountToast.
        switch (this.index) {
            case 0:
                return MainActivity.onInitErrorToast(this.activity, code, msg);
            default:
                return MainActivity.onAccountToast(this.activity, code, msg);
        }
    }
}
