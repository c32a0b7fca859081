package tv.velnelin.live.me.ui.fragment;

/**
 * Entry point of the fragment component for StoreCategoryFragment. Hilt_StoreCategoryFragment only checks that the component
 * implements it; the fragment has no injected members.
 */
public interface StoreCategoryFragmentInjector {
}
