/*
 * Binds a live-room screen: inflate detaches the tree and passes it to bind, which resolves
 * twenty-three required child ids one at a time and wraps two of them in nested bindings. Eighteen
 * of those results plus the root go to the constructor, and the other five views are checked for
 * presence only. After construction bind fills sixteen public, non-final view fields and one
 * nested overlay binding through lookups whose results are not checked, so those may be null. A
 * missing required view throws with that view's resource name; getRoot returns layoutContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.noober.background.view.BLImageView;

import tv.velnelin.live.base.ui.widget.CircleCountDownView;
import tv.velnelin.live.live.rtc.TCVideoView;
import tv.velnelin.live.live.ui.view.ClearScreenLayout;
import tv.velnelin.live.live.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.databinding.LiveRoomOverlayLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomBinding2 implements ViewBinding {

  /**
   * Nested binding for the overlay section, assigned at the end of bind from an unchecked lookup
   * rather than through the constructor.
   */
  public LiveRoomOverlayLayoutBinding overlayLayout;

  /**
   * This field and the view fields below it down to topFrame are assigned only after construction
   * in bind; a missing view leaves the field null, so every use must null-check.
   */
  public android.widget.ImageView avatarImage;

  public tv.velnelin.live.live.ui.view.ClearScreenLayout bottomFrame;

  public android.widget.FrameLayout bottomRight;

  public android.widget.FrameLayout clearScreen;

  public android.widget.FrameLayout controlsLayout;

  public android.widget.FrameLayout footerView;

  public tv.velnelin.live.live.ui.view.LoadingView overlayInclude;

  /**
   * Filled by a child lookup, so it is separate from layoutContent, which holds the root itself.
   */
  public androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public android.widget.TextView sendGiftText;

  public android.widget.FrameLayout contentFrame;

  public tv.velnelin.live.base.ui.widget.CircleCountDownView countDownView;

  public android.view.View guideView;

  public android.widget.ImageView ivClose;

  public android.widget.FrameLayout layoutLiveEndContainer;

  public android.view.View tipView;

  public android.widget.FrameLayout topFrame;
    /**
     * The inflated root, cast in bind; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ClearScreenLayout clearScreenLayout;

    @NonNull
    public final CircleCountDownView countdownView;

    /**
     * Nested binding built by ToolbarIncludeBinding.bind over a required child, so its own root is
     * that child, not this layout's root.
     */
    @NonNull
    public final ToolbarIncludeBinding toolbar;

    @NonNull
    public final FrameLayout videoLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final BLImageView userAvatarImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutPanel;

    @NonNull
    public final TCVideoView videoView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Nested binding over the messages child found during bind.
     */
    @NonNull
    public final ViewMarqueeBinding messagesInclude;

    @NonNull
    public final TextView roomIdView;

    @NonNull
    public final TextView login;

    @NonNull
    public final TextView pullRightStatus;

    /**
     * The raw view found at the last required id, kept without any nested binding around it.
     */
    @NonNull
    public final View toolbarInclude;

    public LiveRoomBinding2(@NonNull ConstraintLayout layoutContent,
            @NonNull ClearScreenLayout clearScreenLayout,
            @NonNull CircleCountDownView countdownView,
            @NonNull ToolbarIncludeBinding toolbar,
            @NonNull FrameLayout videoLayout,
            @NonNull ImageView coverImage,
            @NonNull BLImageView userAvatarImage,
            @NonNull ImageView iconImage,
            @NonNull FrameLayout contentContainer,
            @NonNull FrameLayout overlayContainer,
            @NonNull ConstraintLayout layoutRoot,
            @NonNull ConstraintLayout layoutPanel,
            @NonNull TCVideoView videoView,
            @NonNull LoadingView loadingView,
            @NonNull ViewMarqueeBinding messagesInclude,
            @NonNull TextView roomIdView,
            @NonNull TextView login,
            @NonNull TextView pullRightStatus,
            @NonNull View toolbarInclude) {
        this.layoutContent = layoutContent;
        this.clearScreenLayout = clearScreenLayout;
        this.countdownView = countdownView;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.coverImage = coverImage;
        this.userAvatarImage = userAvatarImage;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.overlayContainer = overlayContainer;
        this.layoutRoot = layoutRoot;
        this.layoutPanel = layoutPanel;
        this.videoView = videoView;
        this.loadingView = loadingView;
        this.messagesInclude = messagesInclude;
        this.roomIdView = roomIdView;
        this.login = login;
        this.pullRightStatus = pullRightStatus;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return layoutContent;
    }

    @NonNull
    public static LiveRoomBinding2 inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558986, null, false);
        return bind(root);
    }

    @NonNull
    public static LiveRoomBinding2 bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the throw at the end can name whichever required
        // view was missing first.
        int id;
        missingId: {
            // This barrier, the frame layout, the guideline, the image at the lookup after
            // layoutRoot and the second video view must all exist, yet none of them is kept in a
            // field.
            id = 2131361949;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = 2131362168;
            ClearScreenLayout clearScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearScreenLayout == null) {
                break missingId;
            }

            id = 2131362320;
            CircleCountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            id = 2131362523;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131362594;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131362668;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarIncludeBinding.bind casts the found view to BLConstraintLayout, so a toolbar
            // child of any other class throws ClassCastException here rather than the missing-view
            // exception.
            ToolbarIncludeBinding toolbar = ToolbarIncludeBinding.bind(toolbarView);

            id = 2131362697;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = 2131362786;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131362834;
            BLImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarImage == null) {
                break missingId;
            }

            id = 2131362871;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363002;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131363005;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = 2131363020;
            ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = 2131363021;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363022;
            ConstraintLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanel == null) {
                break missingId;
            }

            id = 2131363046;
            TCVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = 2131363047;
            TCVideoView secondVideoView = ViewBindings.findChildViewById(rootView, id);
            if (secondVideoView == null) {
                break missingId;
            }

            id = 2131363150;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = 2131363183;
            View messagesView = ViewBindings.findChildViewById(rootView, id);
            if (messagesView == null) {
                break missingId;
            }
            // The messages child is wrapped right after its null check, before the remaining
            // lookups run.
            ViewMarqueeBinding messagesInclude = ViewMarqueeBinding.bind(messagesView);
            // The root cast comes midway through bind; if the root is not a ConstraintLayout,
            // ClassCastException is thrown before the last four required lookups.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = 2131364216;
            TextView roomIdView = ViewBindings.findChildViewById(rootView, id);
            if (roomIdView == null) {
                break missingId;
            }

            id = 2131364218;
            TextView loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }

            id = 2131364219;
            TextView pullRightStatus = ViewBindings.findChildViewById(rootView, id);
            if (pullRightStatus == null) {
                break missingId;
            }

            id = 2131364591;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }

            // Argument positions must match the constructor: loginView fills the field login, and
            // toolbarInclude is the raw view, distinct from the toolbar binding built earlier.
            LiveRoomBinding2 binding = new LiveRoomBinding2(layoutContent, clearScreenLayout, countdownView, toolbar, videoLayout, coverImage, userAvatarImage, iconImage, contentContainer, overlayContainer, layoutRoot, layoutPanel, videoView, loadingView, messagesInclude, roomIdView, loginView, pullRightStatus, toolbarInclude);
            // From here lookups use named resource ids with unchecked casts; a missing view leaves
            // its field null, while a view of another class throws ClassCastException and ends
            // bind.
            binding.avatarImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.avatar_image);
            binding.bottomFrame = (tv.velnelin.live.live.ui.view.ClearScreenLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.bottom_frame);
            binding.bottomRight = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.bottom_right);
            binding.clearScreen = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.clear_screen);
            binding.controlsLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.controls_layout);
            binding.footerView = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.footer_view);
            binding.overlayInclude = (tv.velnelin.live.live.ui.view.LoadingView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.overlay_include);
            // Looked up as a child by name, so it can differ from layoutContent even though both
            // are constraint layouts.
            binding.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.root_layout);
            binding.sendGiftText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.send_gift_text);
            binding.contentFrame = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.content_frame);
            binding.countDownView = (tv.velnelin.live.base.ui.widget.CircleCountDownView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.count_down_view);
            binding.guideView = (android.view.View) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.guide_view);
            binding.ivClose = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.iv_close);
            binding.layoutLiveEndContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.layout_live_end_container);
            binding.tipView = (android.view.View) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tip_view);
            binding.topFrame = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.top_frame);
            // The result goes into LiveRoomOverlayLayoutBinding.bind without a null check.
            View overlayLayoutView = ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.overlay_layout);
            binding.overlayLayout = LiveRoomOverlayLayoutBinding.bind(overlayLayoutView);
            // Returned only after all seventeen late fields have been assigned, each either to a
            // found view or to null.
            return binding;
        }
        // Reached only from one of the required-view breaks; the late optional lookups above never
        // lead here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
