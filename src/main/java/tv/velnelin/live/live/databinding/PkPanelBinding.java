/*
 * Holds the 26 child views of the pk_panel layout and its ConstraintLayout root, so callers reach
 * each view through a field instead of a lookup. Both inflate overloads inflate pk_panel, attach
 * it to a parent when asked, and hand the root to bind; bind can also be called directly on a root
 * inflated elsewhere. bind checks every id in a fixed order and either returns a binding with all
 * fields non-null or throws, so no partly filled instance exists. All fields are final and set
 * once by the private constructor.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code pk_panel}: the views the code reads, each looked up once by id.
 */
public final class PkPanelBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast there to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * One of three UserAvatar fields: avatar, leftAvatar and rightAvatar come from three distinct
     * ids, so changing one id in the layout touches only its own lookup.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final android.widget.TextView btnStartPk;

    public final android.widget.TextView centerScoreText;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintRank;

    public final android.widget.ImageView ivOpponentFollow;

    public final android.widget.ImageView ivRemoteWinCrown;

    public final android.widget.ImageView ivSelfWinCrown;

    public final tv.velnelin.live.common.ui.widget.UserAvatar leftAvatar;

    public final android.widget.ImageView leftIcon;

    /**
     * Held as a TextView; if the layout puts a view that is not a TextView under left_image, bind
     * throws ClassCastException at the assignment instead of the missing-view error.
     */
    public final android.widget.TextView leftImage;

    public final tv.velnelin.live.live.ui.view.PKBottomRankingView leftRanking;

    public final android.widget.TextView leftScoreText;

    public final com.airbnb.lottie.LottieAnimationView lottieFirstResult;

    public final com.airbnb.lottie.LottieAnimationView lottiePkStart;

    public final com.airbnb.lottie.LottieAnimationView lottieSecondResult;

    /**
     * Typed as plain View, so any kind of view can sit under opponent_user_info, and callers get
     * only View methods without a cast.
     */
    public final android.view.View opponentUserInfo;

    /**
     * A framework ProgressBar, separate from progressBar below, which is the PkProgressBar under
     * the progress_bar id; the two are looked up independently.
     */
    public final android.widget.ProgressBar pkProgressSpace;

    public final android.widget.FrameLayout pkTopLayout;

    public final android.widget.FrameLayout pkVideoContainer;

    public final tv.velnelin.live.live.ui.view.PkProgressBar progressBar;

    public final tv.velnelin.live.common.ui.widget.UserAvatar rightAvatar;

    public final tv.velnelin.live.live.ui.view.PKBottomRankingView rightRanking;

    public final android.widget.TextView rightScoreText;

    public final android.widget.TextView timeText;

    public final tv.velnelin.live.live.ui.view.PKTopBar topBar;

    public final android.widget.TextView tvPreviousResults;

    /**
     * The 27 parameters follow the field order, and several neighbours share a type, such as
     * btnStartPk and centerScoreText, so swapped arguments would still compile; keep bind's call
     * in the same order.
     */
    private PkPanelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.TextView btnStartPk, android.widget.TextView centerScoreText, androidx.constraintlayout.widget.ConstraintLayout constraintRank, android.widget.ImageView ivOpponentFollow, android.widget.ImageView ivRemoteWinCrown, android.widget.ImageView ivSelfWinCrown, tv.velnelin.live.common.ui.widget.UserAvatar leftAvatar, android.widget.ImageView leftIcon, android.widget.TextView leftImage, tv.velnelin.live.live.ui.view.PKBottomRankingView leftRanking, android.widget.TextView leftScoreText, com.airbnb.lottie.LottieAnimationView lottieFirstResult, com.airbnb.lottie.LottieAnimationView lottiePkStart, com.airbnb.lottie.LottieAnimationView lottieSecondResult, android.view.View opponentUserInfo, android.widget.ProgressBar pkProgressSpace, android.widget.FrameLayout pkTopLayout, android.widget.FrameLayout pkVideoContainer, tv.velnelin.live.live.ui.view.PkProgressBar progressBar, tv.velnelin.live.common.ui.widget.UserAvatar rightAvatar, tv.velnelin.live.live.ui.view.PKBottomRankingView rightRanking, android.widget.TextView rightScoreText, android.widget.TextView timeText, tv.velnelin.live.live.ui.view.PKTopBar topBar, android.widget.TextView tvPreviousResults) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnStartPk = btnStartPk;
        this.centerScoreText = centerScoreText;
        this.constraintRank = constraintRank;
        this.ivOpponentFollow = ivOpponentFollow;
        this.ivRemoteWinCrown = ivRemoteWinCrown;
        this.ivSelfWinCrown = ivSelfWinCrown;
        this.leftAvatar = leftAvatar;
        this.leftIcon = leftIcon;
        this.leftImage = leftImage;
        this.leftRanking = leftRanking;
        this.leftScoreText = leftScoreText;
        this.lottieFirstResult = lottieFirstResult;
        this.lottiePkStart = lottiePkStart;
        this.lottieSecondResult = lottieSecondResult;
        this.opponentUserInfo = opponentUserInfo;
        this.pkProgressSpace = pkProgressSpace;
        this.pkTopLayout = pkTopLayout;
        this.pkVideoContainer = pkVideoContainer;
        this.progressBar = progressBar;
        this.rightAvatar = rightAvatar;
        this.rightRanking = rightRanking;
        this.rightScoreText = rightScoreText;
        this.timeText = timeText;
        this.topBar = topBar;
        this.tvPreviousResults = tvPreviousResults;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the root
     * as a ConstraintLayout without casting.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params built by a container and stays detached.
     */
    public static PkPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the root with
     * addView; a given parent is still used to build the root's layout params. A null parent with
     * true throws NullPointerException at addView.
     */
    public static PkPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pk_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the 26 views in a fixed order, alphabetical by id; that order only decides which id
     * the error names. Example: with lottie_pk_start and time_text both missing, lottie_pk_start
     * is reached first, its break skips every later lookup, and the message names lottie_pk_start.
     */
    public static PkPanelBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Assigning id before the lookup, not after, lets the message name the view that
            // failed; moving this assignment below the null check would report the previous id
            // instead.
            id = R.id.avatar;
            // The declared type sets the generic result type of findChildViewById; a view of
            // another class under this id raises ClassCastException here, before the null check is
            // reached.
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.btn_start_pk;
            android.widget.TextView btnStartPk = ViewBindings.findChildViewById(rootView, id);
            if (btnStartPk == null) {
                break missingId;
            }
            id = R.id.center_score_text;
            android.widget.TextView centerScoreText = ViewBindings.findChildViewById(rootView, id);
            if (centerScoreText == null) {
                break missingId;
            }
            id = R.id.constraint_rank;
            androidx.constraintlayout.widget.ConstraintLayout constraintRank = ViewBindings.findChildViewById(rootView, id);
            if (constraintRank == null) {
                break missingId;
            }
            id = R.id.iv_opponent_follow;
            android.widget.ImageView ivOpponentFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivOpponentFollow == null) {
                break missingId;
            }
            id = R.id.iv_remote_win_crown;
            android.widget.ImageView ivRemoteWinCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoteWinCrown == null) {
                break missingId;
            }
            id = R.id.iv_self_win_crown;
            android.widget.ImageView ivSelfWinCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfWinCrown == null) {
                break missingId;
            }
            id = R.id.left_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar leftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }
            id = R.id.left_icon;
            android.widget.ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.left_image;
            android.widget.TextView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.left_ranking;
            tv.velnelin.live.live.ui.view.PKBottomRankingView leftRanking = ViewBindings.findChildViewById(rootView, id);
            if (leftRanking == null) {
                break missingId;
            }
            id = R.id.left_score_text;
            android.widget.TextView leftScoreText = ViewBindings.findChildViewById(rootView, id);
            if (leftScoreText == null) {
                break missingId;
            }
            id = R.id.lottie_first_result;
            com.airbnb.lottie.LottieAnimationView lottieFirstResult = ViewBindings.findChildViewById(rootView, id);
            if (lottieFirstResult == null) {
                break missingId;
            }
            id = R.id.lottie_pk_start;
            com.airbnb.lottie.LottieAnimationView lottiePkStart = ViewBindings.findChildViewById(rootView, id);
            if (lottiePkStart == null) {
                break missingId;
            }
            id = R.id.lottie_second_result;
            com.airbnb.lottie.LottieAnimationView lottieSecondResult = ViewBindings.findChildViewById(rootView, id);
            if (lottieSecondResult == null) {
                break missingId;
            }
            id = R.id.opponent_user_info;
            // Declared as View, so this lookup can fail only by returning null, never by a class
            // mismatch.
            android.view.View opponentUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (opponentUserInfo == null) {
                break missingId;
            }
            id = R.id.pk_progress_space;
            android.widget.ProgressBar pkProgressSpace = ViewBindings.findChildViewById(rootView, id);
            if (pkProgressSpace == null) {
                break missingId;
            }
            id = R.id.pk_top_layout;
            android.widget.FrameLayout pkTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (pkTopLayout == null) {
                break missingId;
            }
            id = R.id.pk_video_container;
            android.widget.FrameLayout pkVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (pkVideoContainer == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            // progress_bar must hold a PkProgressBar or a subclass of it; a plain ProgressBar
            // there would fail the cast, even though pk_progress_space accepts one.
            tv.velnelin.live.live.ui.view.PkProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.right_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar rightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }
            id = R.id.right_ranking;
            tv.velnelin.live.live.ui.view.PKBottomRankingView rightRanking = ViewBindings.findChildViewById(rootView, id);
            if (rightRanking == null) {
                break missingId;
            }
            id = R.id.right_score_text;
            android.widget.TextView rightScoreText = ViewBindings.findChildViewById(rootView, id);
            if (rightScoreText == null) {
                break missingId;
            }
            id = R.id.time_text;
            android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.top_bar;
            tv.velnelin.live.live.ui.view.PKTopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // tv_previous_results is checked last, so it is named in the error only when every
            // other view in pk_panel was found.
            id = R.id.tv_previous_results;
            android.widget.TextView tvPreviousResults = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousResults == null) {
                break missingId;
            }
            // Reached only after all 26 lookups returned non-null, so every public field of the
            // result is non-null; the cast needs the root of pk_panel to be a ConstraintLayout.
            return new PkPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, btnStartPk, centerScoreText, constraintRank, ivOpponentFollow, ivRemoteWinCrown, ivSelfWinCrown, leftAvatar, leftIcon, leftImage, leftRanking, leftScoreText, lottieFirstResult, lottiePkStart, lottieSecondResult, opponentUserInfo, pkProgressSpace, pkTopLayout, pkVideoContainer, progressBar, rightAvatar, rightRanking, rightScoreText, timeText, topBar, tvPreviousResults);
        }
        // getResourceName returns the full resource name with package, type and entry, which reads
        // more clearly in a crash log than the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing found so far is kept; the caller gets no binding, and the NullPointerException
        // propagates unless it is caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
