// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which Maven does not serve.
package tv.danmaku.ijk.media.player.misc;

/** Custom source of media bytes; the code only passes it through. */
public interface IMediaDataSource {
}
