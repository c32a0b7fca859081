package guard;

/**
 * Marker the player callbacks also carry; PlayerStateListener implements it without members of its own.
 */
public interface GuardListener {
}
