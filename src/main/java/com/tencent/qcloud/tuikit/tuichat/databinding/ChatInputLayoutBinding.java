/*
 * Binds the chat_input_layout layout to the nine required controls of a chat input bar. They are
 * the mention-aware text field, the voice-input button, the face, gift, more and photo buttons,
 * the more-groups container, the BLTextView send button and the voice-input switch. inflate parses
 * the layout, and bind resolves each child by id, with one nested null check per view. The binding
 * exists only when all nine are found, and callers then reach the controls through these final
 * fields.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText;

public final class ChatInputLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TIMMentionEditText chatMessageInput;
    public final Button chatVoiceInput;
    public final ImageView faceBtn;
    public final ImageView giftBtn;
    public final ImageView moreBtn;
    public final RelativeLayout moreGroups;
    public final ImageView photoBtn;
    public final BLTextView sendBtn;
    public final ImageView voiceInputSwitch;

    private ChatInputLayoutBinding(LinearLayout rootView, TIMMentionEditText chatMessageInput, Button chatVoiceInput, ImageView faceBtn, ImageView giftBtn, ImageView moreBtn, RelativeLayout moreGroups, ImageView photoBtn, BLTextView sendBtn, ImageView voiceInputSwitch) {
        this.rootView = rootView;
        this.chatMessageInput = chatMessageInput;
        this.chatVoiceInput = chatVoiceInput;
        this.faceBtn = faceBtn;
        this.giftBtn = giftBtn;
        this.moreBtn = moreBtn;
        this.moreGroups = moreGroups;
        this.photoBtn = photoBtn;
        this.sendBtn = sendBtn;
        this.voiceInputSwitch = voiceInputSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Detached inflation with no parent; the caller adds getRoot() to the hierarchy.
     */
    public static ChatInputLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ChatInputLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is attached by the addView below only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Lookups run in field order: chat_message_input, chat_voice_input, face_btn, gift_btn,
     * more_btn, more_groups, photo_btn, send_btn, voice_input_switch. The first null stops the
     * chain, so later views are not checked.
     */
    public static ChatInputLayoutBinding bind(View rootView) {
        int id = R.id.chat_message_input;
        TIMMentionEditText chatMessageInput = (TIMMentionEditText) ViewBindings.findChildViewById(rootView, id);
        if (chatMessageInput != null) {
            id = R.id.chat_voice_input;
            Button chatVoiceInput = (Button) ViewBindings.findChildViewById(rootView, id);
            if (chatVoiceInput != null) {
                id = R.id.face_btn;
                ImageView faceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (faceBtn != null) {
                    id = R.id.gift_btn;
                    ImageView giftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (giftBtn != null) {
                        id = R.id.more_btn;
                        ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (moreBtn != null) {
                            id = R.id.more_groups;
                            RelativeLayout moreGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (moreGroups != null) {
                                id = R.id.photo_btn;
                                ImageView photoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (photoBtn != null) {
                                    id = R.id.send_btn;
                                    BLTextView sendBtn = (BLTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (sendBtn != null) {
                                        id = R.id.voice_input_switch;
                                        ImageView voiceInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (voiceInputSwitch != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top element must remain one.
                                            return new ChatInputLayoutBinding((LinearLayout)rootView, chatMessageInput, chatVoiceInput, faceBtn, giftBtn, moreBtn, moreGroups, photoBtn, sendBtn, voiceInputSwitch);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id was overwritten just before the lookup that failed. For example, if send_btn is
        // absent, id equals R.id.send_btn here and the message ends with that entry name, whatever
        // else is missing after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
