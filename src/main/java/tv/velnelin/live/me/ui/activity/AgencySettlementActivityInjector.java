package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for AgencySettlementActivity. Hilt_AgencySettlementActivity only checks that the component
 * implements it; AgencySettlementActivity has no injected members.
 */
public interface AgencySettlementActivityInjector {
}
