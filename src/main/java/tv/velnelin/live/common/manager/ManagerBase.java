package tv.velnelin.live.common.manager;

/**
 * Empty class that adds no fields or methods to Object.
 */
public class ManagerBase {
}
