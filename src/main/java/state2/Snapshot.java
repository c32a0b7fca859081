/*
 * Immutable holder of a Mode, a SizeSpec and an IndexedOwner, kept exactly as passed with no null
 * checks, so any of them may be null.
 */
package state2;

import app.camera.usecase.IndexedOwner;

public final class Snapshot {
    public final Mode state;
    public final SizeSpec spec;
    public final IndexedOwner target;

    public Snapshot(Mode state, SizeSpec spec, IndexedOwner target) {
        this.state = state;
        this.spec = spec;
        this.target = target;
    }
}
