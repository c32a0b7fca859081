/*
 * Looks up the string stored through MmkvUtils under "invite_deep_link_value" and wraps it, with
 * the fixed value 1, in a new InviteInfo; any failure yields null.
 */
package app.invite2;

import tv.velnelin.live.base.utils.MmkvUtils;
import tv.velnelin.live.common.bean.InviteInfo;

public final class InviteLinkReader {
    public static final InviteLinkReader instance = new InviteLinkReader();

    private InviteLinkReader() {
    }

    public static InviteInfo readInviteInfo() {
        try {

            String fileName = MmkvUtils.INSTANCE.getString("invite_deep_link_value", null);

            return new InviteInfo(fileName, 1);
        } catch (Exception e) {
            return null;
        }
    }

}
