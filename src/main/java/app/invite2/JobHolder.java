package app.invite2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Public mutable field, so any code may replace it; it starts null.
 */
public abstract class JobHolder {
    /** Called with (position, checked, number of checked items) after a tap changes a check. */
    public Function3<Integer, Boolean, Integer, Unit> job;
}
