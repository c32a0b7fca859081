package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for DiamondExchangeActivity. Hilt_DiamondExchangeActivity only checks that the component
 * implements it; DiamondExchangeActivity has no injected members.
 */
public interface DiamondExchangeActivityInjector {
}
