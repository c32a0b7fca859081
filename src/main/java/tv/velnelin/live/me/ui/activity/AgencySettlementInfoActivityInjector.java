package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for AgencySettlementInfoActivity. Hilt_AgencySettlementInfoActivity only checks that the component
 * implements it; AgencySettlementInfoActivity has no injected members.
 */
public interface AgencySettlementInfoActivityInjector {
}
