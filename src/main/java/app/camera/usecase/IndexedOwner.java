/*
 * Immutable pair tying a ResolutionUseCaseFactory to an int index; both fields are final and set
 * once.
 */
package app.camera.usecase;

public final class IndexedOwner {
    public final int index;

    public final ResolutionUseCaseFactory owner;

    public IndexedOwner(ResolutionUseCaseFactory owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
