/*
 * Collects values in public fields, which build copies into a new Snapshot; later changes to the
 * fields leave earlier snapshots as they were. The no-arg form starts at Mode.IDLE.
 */
package state2;

import app.camera.usecase.IndexedOwner;

public final class SnapshotBuilder {
    public Mode state;
    public SizeSpec spec;
    public IndexedOwner target;

    public SnapshotBuilder() {
        state = Mode.IDLE;
        spec = null;
        target = null;
    }

    public final Snapshot build() {
        return new Snapshot(state, spec, target);
    }

    // Leaves every field unset.
    public SnapshotBuilder(int unused) {}
}
