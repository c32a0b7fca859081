package prize;

/**
 * Prize shown when a rain packet opens (RedPacketRender.openGift). The renderer only keeps it; no
 * member is read.
 */
public class BoxPrizeBean {
}
