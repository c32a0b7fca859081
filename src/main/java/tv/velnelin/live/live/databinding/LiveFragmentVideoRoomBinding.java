/*
 * Binds the views of the live_fragment_video_room layout, and two included layouts, to typed final
 * fields. The fields include frames, video views, two PKView widgets and a Guideline. For the
 * include_left and lay_rtc_call1v1 views, bind passes the found root to the nested binding's own
 * bind, so those inner views are checked as part of this call. Any missing id, at either level,
 * ends bind with a NullPointerException that names it. A finished binding therefore has every view
 * and both nested bindings filled in.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_video_room}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentVideoRoomBinding implements ViewBinding {

    /**
     * Root passed to bind, held as a ConstraintLayout and returned by getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout flAnchorView;

    public final android.widget.FrameLayout flVideoContainer;

    public final android.widget.FrameLayout frameBottom;

    public final android.widget.FrameLayout frameOverlay;

    /**
     * A ConstraintLayout Guideline is still a View, so it is looked up and checked like the other
     * views.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.ImageView imageView;

    /**
     * Holds a binding, not a view; its root comes from include_left and its own fields reach the
     * views inside that include.
     */
    public final LiveFragmentVideoRoomLeftBinding includeLeft;

    public final android.widget.FrameLayout interactionContainer;

    /**
     * Nested binding built from the lay_rtc_call1v1 root; its three inner views are checked when
     * this binding is created.
     */
    public final LiveFragmentVideoRoomLayRtcCall1v1Binding layRtcCall1v1;

    /**
     * The four TCVideoView fields from liveCloudView1 to videoViewB each come from a separate
     * lookup; a view of another class under any of those ids makes bind throw ClassCastException.
     */
    public final tv.velnelin.live.live.rtc.TCVideoView liveCloudView1;

    public final tv.velnelin.live.live.rtc.TCVideoView liveCloudView2;

    public final android.widget.FrameLayout liveTexture;

    public final android.widget.FrameLayout pkBackgroundView;

    /**
     * pkView and tvPkAnchor are both typed PKView, so swapping them in the constructor call would
     * still compile.
     */
    public final tv.velnelin.live.live.ui.view.PKView pkView;

    public final android.widget.TextView textTitle;

    public final tv.velnelin.live.live.ui.view.PKView tvPkAnchor;

    public final tv.velnelin.live.live.rtc.TCVideoView videoViewA;

    public final tv.velnelin.live.live.rtc.TCVideoView videoViewB;

    /**
     * Private, so instances come only from bind; arguments are matched by position, and several
     * share a type, FrameLayout above all.
     */
    private LiveFragmentVideoRoomBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout flAnchorView, android.widget.FrameLayout flVideoContainer, android.widget.FrameLayout frameBottom, android.widget.FrameLayout frameOverlay, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView imageView, LiveFragmentVideoRoomLeftBinding includeLeft, android.widget.FrameLayout interactionContainer, LiveFragmentVideoRoomLayRtcCall1v1Binding layRtcCall1v1, tv.velnelin.live.live.rtc.TCVideoView liveCloudView1, tv.velnelin.live.live.rtc.TCVideoView liveCloudView2, android.widget.FrameLayout liveTexture, android.widget.FrameLayout pkBackgroundView, tv.velnelin.live.live.ui.view.PKView pkView, android.widget.TextView textTitle, tv.velnelin.live.live.ui.view.PKView tvPkAnchor, tv.velnelin.live.live.rtc.TCVideoView videoViewA, tv.velnelin.live.live.rtc.TCVideoView videoViewB) {
        this.rootView = rootView;
        this.flAnchorView = flAnchorView;
        this.flVideoContainer = flVideoContainer;
        this.frameBottom = frameBottom;
        this.frameOverlay = frameOverlay;
        this.guideline = guideline;
        this.imageView = imageView;
        this.includeLeft = includeLeft;
        this.interactionContainer = interactionContainer;
        this.layRtcCall1v1 = layRtcCall1v1;
        this.liveCloudView1 = liveCloudView1;
        this.liveCloudView2 = liveCloudView2;
        this.liveTexture = liveTexture;
        this.pkBackgroundView = pkBackgroundView;
        this.pkView = pkView;
        this.textTitle = textTitle;
        this.tvPkAnchor = tvPkAnchor;
        this.videoViewA = videoViewA;
        this.videoViewB = videoViewB;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached with no container layout params.
     */
    public static LiveFragmentVideoRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params, then adds the root only if asked; parent must be
     * non-null when attachToParent is true.
     */
    public static LiveFragmentVideoRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_video_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentVideoRoomBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // The lookup order fixes which id is reported: with fl_anchor_view and video_view_b
            // both missing, only fl_anchor_view is named.
            id = R.id.fl_anchor_view;
            android.widget.FrameLayout flAnchorView = ViewBindings.findChildViewById(rootView, id);
            if (flAnchorView == null) {
                break missingId;
            }
            id = R.id.fl_video_container;
            android.widget.FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVideoContainer == null) {
                break missingId;
            }
            id = R.id.frame_bottom;
            android.widget.FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
            if (frameBottom == null) {
                break missingId;
            }
            id = R.id.frame_overlay;
            android.widget.FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (frameOverlay == null) {
                break missingId;
            }
            id = R.id.guideline;
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.include_left;
            // Fetched as a plain View because only its presence is checked here; its type is
            // checked when the nested bind casts it.
            View includeLeftView = ViewBindings.findChildViewById(rootView, id);
            if (includeLeftView == null) {
                break missingId;
            }
            // The nested bind runs before interaction_container is looked up; if tv_pause_tip is
            // missing inside the include, its own exception names tv_pause_tip and the outer
            // lookups after this point never run.
            LiveFragmentVideoRoomLeftBinding includeLeft = LiveFragmentVideoRoomLeftBinding.bind(includeLeftView);
            id = R.id.interaction_container;
            android.widget.FrameLayout interactionContainer = ViewBindings.findChildViewById(rootView, id);
            if (interactionContainer == null) {
                break missingId;
            }
            id = R.id.lay_rtc_call1v1;
            // As with include_left, the include's root is found first and then handed to its own
            // binding.
            View layRtcCall1v1View = ViewBindings.findChildViewById(rootView, id);
            if (layRtcCall1v1View == null) {
                break missingId;
            }
            // Throws from the nested bind, naming an inner id such as tv_rtc_apply, before
            // live_cloud_view1 is looked up.
            LiveFragmentVideoRoomLayRtcCall1v1Binding layRtcCall1v1 = LiveFragmentVideoRoomLayRtcCall1v1Binding.bind(layRtcCall1v1View);
            id = R.id.live_cloud_view1;
            tv.velnelin.live.live.rtc.TCVideoView liveCloudView1 = ViewBindings.findChildViewById(rootView, id);
            if (liveCloudView1 == null) {
                break missingId;
            }
            id = R.id.live_cloud_view2;
            tv.velnelin.live.live.rtc.TCVideoView liveCloudView2 = ViewBindings.findChildViewById(rootView, id);
            if (liveCloudView2 == null) {
                break missingId;
            }
            id = R.id.live_texture;
            android.widget.FrameLayout liveTexture = ViewBindings.findChildViewById(rootView, id);
            if (liveTexture == null) {
                break missingId;
            }
            id = R.id.pk_background_view;
            android.widget.FrameLayout pkBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (pkBackgroundView == null) {
                break missingId;
            }
            id = R.id.pk_view;
            tv.velnelin.live.live.ui.view.PKView pkView = ViewBindings.findChildViewById(rootView, id);
            if (pkView == null) {
                break missingId;
            }
            id = R.id.text_title;
            android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.tv_pk_anchor;
            tv.velnelin.live.live.ui.view.PKView tvPkAnchor = ViewBindings.findChildViewById(rootView, id);
            if (tvPkAnchor == null) {
                break missingId;
            }
            id = R.id.video_view_a;
            tv.velnelin.live.live.rtc.TCVideoView videoViewA = ViewBindings.findChildViewById(rootView, id);
            if (videoViewA == null) {
                break missingId;
            }
            id = R.id.video_view_b;
            tv.velnelin.live.live.rtc.TCVideoView videoViewB = ViewBindings.findChildViewById(rootView, id);
            if (videoViewB == null) {
                break missingId;
            }
            // Reached only after all seventeen lookups and both nested binds succeed; the root
            // must be a ConstraintLayout.
            return new LiveFragmentVideoRoomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flAnchorView, flVideoContainer, frameBottom, frameOverlay, guideline, imageView, includeLeft, interactionContainer, layRtcCall1v1, liveCloudView1, liveCloudView2, liveTexture, pkBackgroundView, pkView, textTitle, tvPkAnchor, videoViewA, videoViewB);
        }
        // id holds the outer lookup that failed; inner failures never get here because the nested
        // bind throws first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
