package tv.velnelin.live.live.ui.fragment;

/**
 * Has no members: the fragment's Hilt_ base only casts its component to this type, which the
 * fragment component (app.di.AudienceCallArgs) implements.
 */
public interface AnchorVoiceLiveFragment_GeneratedInjector {
}
