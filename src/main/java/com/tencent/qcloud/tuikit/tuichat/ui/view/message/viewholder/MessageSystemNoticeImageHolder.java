/*
 * Renders a system-notice chat message as a cover image with an optional action bar beneath it.
 * layoutViews takes the image URL from the message's extra, sizes the image view from a size
 * suffix in that URL, and loads the image with Glide. It then parses the JSON extension of the IM
 * custom element, whose link_type picks the bar's label, whether the bar shows, and the click
 * listener. The static click handlers route by that same link_type to a live room, a web page or a
 * game list through TheRouter.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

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
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICustomMessageViewGroup;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.therouter.TheRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemNoticeImageHolder extends MessageEmptyHolder
    implements ICustomMessageViewGroup {
  public static final String TAG = "MessageSystemNoticeImageHolder";
  private ImageView msgCoverImageView;
  private RelativeLayout msgReadMoreView;
  private TextView tvReadMore;

  public MessageSystemNoticeImageHolder(View itemView) {
    super(itemView);
  }

  @Override
  public int getVariableLayout() {
    return R.layout.message_adapter_system_notice_content_img;
  }

  @Override
  public void initVariableViews() {
    msgCoverImageView = rootView.findViewById(R.id.msg_cover_iv);
    msgReadMoreView = rootView.findViewById(R.id.read_more_rl);
    tvReadMore = rootView.findViewById(R.id.tv_read_more);
  }

  @Override
  public void layoutViews(MessageInfo msg, int position) {
    super.layoutViews(msg, position);
    if (msg == null || msg.getExtra() == null) {
      return;
    }

    // The extra must be a String here, or this cast throws.
    String imageUrl = (String) msg.getExtra();
    int lastEqualsIndex = imageUrl.lastIndexOf("=");

    // The image URL carries its size as a trailing "=<width>x<height>"
    if (lastEqualsIndex != -1) {
      String remaining = imageUrl.substring(lastEqualsIndex + 1);
      String[] params = remaining.split("x");
      // Both parts must be 1 to 9 digits, which keeps parseInt within int range, and the width
      // must be positive so the division below cannot be by zero.
      if (params.length == 2 && params[0].matches("\\d{1,9}") && params[1].matches("\\d{1,9}")
          && Integer.parseInt(params[0]) > 0) {
        int Width = Integer.valueOf(params[0]);
        int Height = Integer.valueOf(params[1]);
        ViewGroup.LayoutParams imageLayoutParams = msgCoverImageView.getLayoutParams();
        // For "...=600x300", the width becomes the screen width minus 16dp of margin on each side,
        // and the height becomes that width * 300 / 600, half the width, so the aspect ratio is
        // kept. If no suffix is found, the layout params are not changed.
        imageLayoutParams.width = ScreenUtil.getScreenWidth(TUILogin.getAppContext()) -
                ScreenUtil.dip2px(16.0F) * 2;
        imageLayoutParams.height = imageLayoutParams.width * Height / Width;
      }
    }

    // The full extra string is loaded, size suffix included.
    Glide.with(TUILogin.getAppContext())
        .load(msg.getExtra())
        .into(msgCoverImageView);


    V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
    if (customElem.getExtension() != null) {
      String v2TIMExtension = new String(customElem.getExtension());


      try {
        JSONObject jsonObject = new JSONObject(v2TIMExtension);
        // A missing or non-numeric link_type gives -1, which falls into the hidden branch.
        int readType = jsonObject.optInt("link_type", -1);
        if(readType == 1 || readType == 2 || readType == 3) {
          msgReadMoreView.setVisibility(View.VISIBLE);

          if(readType == 3) {
            tvReadMore.setText(R.string.chat_play_now);
          } else if(readType == 1) {
            tvReadMore.setText(R.string.chat_check_it_out);
          } else {
            tvReadMore.setText(R.string.chat_read_more);
          }
        } else {
          // The bar is hidden explicitly because a recycled holder may still show it from an
          // earlier message.
          msgReadMoreView.setVisibility(View.GONE);
        }
        // The listener is attached even when the bar is hidden, using the type and JSON parsed
        // above.
        msgReadMoreView.setOnClickListener(new RtcEngineBridge(readType, jsonObject,0));
      } catch (JsonSyntaxException | JSONException e) {
        // On malformed JSON only a log line is written, and the bar's visibility and listener keep
        // their earlier state.
        TUIChatLog.e(TAG, " get customElem getExtension error ");
      }
    }
  }


  @Override
  public void addMessageItemView(View view) {
  }

  @Override
  public void addMessageContentView(View view) {
  }



  public static void handleReadMoreClick(
          int readType, JSONObject jsonObject, View view
  ) {
    onReadMoreClick(readType, jsonObject, view);
  }

  private static void onReadMoreClick(
          int readType, JSONObject jsonObject,View view
  ) {
    // Any type other than 1, 2 or 3 does nothing.
    switch (readType) {
      case 1:
        // For type 1, link holds a numeric room id. If it is absent or not a number, no navigation
        // happens.
        int roomId = jsonObject.optInt("link", -1);
        if(roomId != -1) {
          TheRouter.build("/module_live/LiveWatchActivity")
              .withInt("room_id", roomId)
              .withString("video_list_type", "hot")
              .withInt("page_index", 1)
              .navigation();
        }
        break;
      case 2:
        // For type 2, link holds a URL, and an empty or missing value is skipped.
        String url = jsonObject.optString("link");
        if(!TextUtils.isEmpty(url)) {
          TheRouter.build("/module_common/WebViewActivity")
              .withString("webview_url",url)
              .withInt("webView_from_type", 0)
              .navigation();
        }
        break;
      case 3:
        // Type 3 opens the game list and reads nothing from the JSON.
        TheRouter.build("/module_home/GameListActivity").navigation();
    }
  }

}
