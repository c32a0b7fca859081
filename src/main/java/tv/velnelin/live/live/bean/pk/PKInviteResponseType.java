/*
 * Int codes for the three answers to a PK invite: accept 0, reject 1, timeout 2.
 */
package tv.velnelin.live.live.bean.pk;

public final class PKInviteResponseType {

    public static final PKInviteResponseType INSTANCE = new PKInviteResponseType();

    public static final int ACCEPT = 0;

    public static final int REJECT = 1;

    public static final int TIMEOUT = 2;

    private PKInviteResponseType() {}
}
