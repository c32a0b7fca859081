/*
 * Int codes for the three PK match kinds: random 0, friend 1, recommend 2.
 */
package tv.velnelin.live.live.bean.pk;

public final class PKType {

    public static final PKType INSTANCE = new PKType();

    public static final int RANDOM = 0;
    public static final int FRIEND = 1;
    public static final int RECOMMEND = 2;

    private PKType() {}
}
