package app.invite2;

import kotlinx.coroutines.j_2;

/**
 * Public mutable field, so any code may replace it; it starts null.
 */
public abstract class JobHolder {
    public j_2 job;
}
