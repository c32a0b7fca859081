/*
 * Empty marker type; inject() casts the generated component to it.
 */
package tv.velnelin.live.base.ui.photoViewer;

public interface PhotoPagerComponent
{
}
