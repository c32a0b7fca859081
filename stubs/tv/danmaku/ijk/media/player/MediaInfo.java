// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which Maven does not serve.
package tv.danmaku.ijk.media.player;

/** Description of the opened media; the code only passes it through. */
public class MediaInfo {
}
