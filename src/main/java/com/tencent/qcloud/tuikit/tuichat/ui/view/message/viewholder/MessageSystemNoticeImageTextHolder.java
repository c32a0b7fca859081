/*
 * Renders a system-notice chat message with an optional title, body text, optional cover image and
 * optional action row, and routes taps on that row to another screen. getVariableLayout names the
 * layout whose views initVariableViews binds into the fields that layoutViews fills for each
 * message. layoutViews reads a cover URL and a link type from the custom element's extension JSON.
 * The cover's display size comes from a WIDTHxHEIGHT suffix in the URL, and the link type picks
 * both the row's label and the destination in openReadMoreTarget. Messages without an extension
 * show their extra text instead.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.selecttext.SelectTextManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.therouter.TheRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemNoticeImageTextHolder extends MessageEmptyHolder {

    public static final String TAG = "MessageSystemNoticeImageTextHolder";

    private TextView msgBodyText;
    private TextView msgTitleText;
    private ImageView msgCoverImageView;
    private RelativeLayout msgReadMoreView;
    private TextView tvReadMore;

    public MessageSystemNoticeImageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_system_notice_content_img_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
        msgTitleText = rootView.findViewById(R.id.msg_title_tv);
        msgCoverImageView = rootView.findViewById(R.id.msg_cover_iv);
        msgReadMoreView = rootView.findViewById(R.id.read_more_rl);
        tvReadMore = rootView.findViewById(R.id.tv_read_more);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }
        // Raw custom payload, decoded with the platform default charset; it becomes the body only
        // on the extension path below.
        String text = new String(msg.getCustomElemData());
        if (msg.getExtra() != null) {
            // An extra equal to the custom_msg string marks a message this view cannot render, so
            // a fixed not-supported notice is shown as HTML instead of the payload.
            if (TextUtils.equals(TUIChatService.getAppContext().getString(R.string.custom_msg), msg.getExtra().toString())) {
                String content = TUIChatService.getAppContext().getString(R.string.no_support_custom_msg);
                msgBodyText.setText(Html.fromHtml(TUIChatConstants.covert2HTMLString(content)));
            } else {
                V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
                // Returning here also skips the select-text setup at the end of the method.
                if (customElem == null || customElem.getData() == null) {
                    return;
                }
                if (customElem.getExtension() != null) {
                    String extension = new String((customElem.getExtension()));
                    try {
                        // A parse failure jumps to the catch below and is only logged, so title,
                        // body, cover, row and click listener keep whatever they were previously
                        // set to.
                        JSONObject extensionObj = new JSONObject(extension);
                        String coverUrl = extensionObj.optString("cover_url");
                        // A missing link_type yields -1, which falls into the hidden-row branch
                        // below.
                        int linkType = extensionObj.optInt("link_type", -1);
                        String description = customElem.getDescription();
                        if (TextUtils.isEmpty(description)) {
                            msgTitleText.setVisibility(View.GONE);
                        } else {
                            msgTitleText.setVisibility(View.VISIBLE);
                            msgTitleText.setText(description);
                        }
                        msgBodyText.setText(text);
                        if (TextUtils.isEmpty(coverUrl)) {
                            msgCoverImageView.setVisibility(View.GONE);
                        } else {
                            // 设置宽高比
                            int widthHeightIndex = coverUrl.lastIndexOf("=");
                            // The size is read from the text after the last '=' as WIDTHxHEIGHT.
                            // The image is stretched to the screen width minus 32dp on each side,
                            // with its height scaled to keep the ratio. For example, '=640x360' on
                            // a 1080px screen where dip2px(32) is 96 gives layoutWidth = 1080 -
                            // 192 = 888 and height = 888*360/640 = 499 after integer division.
                            if (widthHeightIndex != -1) {
                                try {
                                    String subString = coverUrl.substring(widthHeightIndex + 1);
                                    String[] subStrings = subString.split("x");
                                    int width = Integer.valueOf(subStrings[0]);
                                    int height = Integer.valueOf(subStrings[1]);
                                    ViewGroup.LayoutParams layoutParams = msgCoverImageView.getLayoutParams();
                                    int screenWidth = ScreenUtil.getScreenWidth(TUILogin.getAppContext());
                                    int layoutWidth = screenWidth - ScreenUtil.dip2px(32.0F) * 2;
                                    layoutParams.height = layoutWidth * height / width;
                                    layoutParams.width = layoutWidth;
                                } catch (NumberFormatException | IndexOutOfBoundsException | ArithmeticException e) {
                                    TUIChatLog.e(TAG, " parse cover size error ");
                                }
                            }
                            msgCoverImageView.setVisibility(View.VISIBLE);
                            Glide.with(TUILogin.getAppContext()).load(coverUrl).into(msgCoverImageView);
                        }
                        // Only types 1, 2 and 3 show the row, each with its own label string; any
                        // other value hides it.
                        if (linkType == 1 || linkType == 2 || linkType == 3) {
                            msgReadMoreView.setVisibility(View.VISIBLE);
                            if (linkType == 3) {
                                tvReadMore.setText(R.string.chat_play_now);
                            } else if (linkType == 1) {
                                tvReadMore.setText(R.string.chat_check_it_out);
                            } else {
                                tvReadMore.setText(R.string.chat_read_more);
                            }
                        } else {
                            msgReadMoreView.setVisibility(View.GONE);
                        }
                        // The listener is set even when the row is hidden; for an unknown type
                        // openReadMoreTarget matches no branch and does nothing.
                        msgReadMoreView.setOnClickListener(view -> handleReadMoreClick(linkType, extensionObj, view));

                    } catch (JsonSyntaxException | JSONException e) {
                        TUIChatLog.e(TAG, " get customElem getExtension error ");
                    }
                } else {
                    // With no extension, the extra's text replaces the raw payload as the body.
                    msgBodyText.setText(msg.getExtra().toString());
                }
            }
            // Reached on every path except the early return, attaching text selection to the body
            // with false and the message.
            SelectTextManager.initSelectTextHelper(msgBodyText, false, msg);
        }
    }

    /**
     * 点击"查看详情"
     * 1:房间号link 2:url 3:游戏列表
     */
    public static void handleReadMoreClick(int linkType, JSONObject extensionObj, View view) {
        // Public and static so routing can be triggered without a holder instance; it only
        // delegates.
        openReadMoreTarget(linkType, extensionObj, view);
    }

    private static void openReadMoreTarget(int linkType, JSONObject data, View view) {
        if (linkType == 1) {
            // A missing or non-numeric link gives -1 and no navigation; a valid room id opens the
            // live watch screen on the hot list, page 1.
            int link = data.optInt("link", -1);
            if (link != -1) {
                TheRouter.build("/module_live/LiveWatchActivity")
                        .withInt("room_id", link)
                        .withString("video_list_type", "hot")
                        .withInt("page_index", 1)
                        .navigation();
            }
        } else if (linkType == 2) {
            // optString returns an empty string when link is absent, so nothing opens; otherwise
            // the URL loads in the web view screen with from-type 0.
            String link = data.optString("link");
            if (!TextUtils.isEmpty(link)) {
                TheRouter.build("/module_common/WebViewActivity")
                        .withString("webview_url", link)
                        .withInt("webView_from_type", 0)
                        .navigation();
            }
        } else if (linkType == 3) {
            TheRouter.build("/module_home/GameListActivity").navigation();
        }
    }
}
