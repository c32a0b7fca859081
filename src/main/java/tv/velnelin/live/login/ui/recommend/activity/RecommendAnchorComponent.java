/*
 * Empty interface the Hilt base activity casts its generated component to during injection.
 */
package tv.velnelin.live.login.ui.recommend.activity;

public interface RecommendAnchorComponent {
}
