// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which Maven does not serve.
package tv.danmaku.ijk.media.player.misc;

/** One audio, video or text track of the media; the code only passes it through. */
public interface ITrackInfo {
}
