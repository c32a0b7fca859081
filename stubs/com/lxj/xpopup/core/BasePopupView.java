// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

/**
 * A full-screen overlay that show() adds to the host activity's decor view and dismiss() removes.
 * The first show() inflates getImplLayoutId() into a content container and calls onCreate(); each
 * show() then calls beforeShow() and, one main-loop turn later, onShow(); dismiss() calls
 * beforeDismiss() and, one turn later, removes the overlay and calls onDismiss(). The same events go
 * to popupInfo.xPopupCallback. The popup is a LifecycleOwner: CREATED after onCreate, RESUMED while
 * shown, back to CREATED when dismissed, DESTROYED by destroy() (run on dismiss when
 * popupInfo.isDestroyOnDismiss, and when the host activity is destroyed). A later show() after
 * destroy() builds the content again. show() does nothing unless the popup's context is, or wraps, an
 * activity that is not finishing.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final long SHOW_ANIMATION_MS = 200L;

    private enum Status { Dismiss, Showing, Show, Dismissing }

    public PopupInfo popupInfo;

    /**
     * Never shown: the popup lives in the activity's window, not in a dialog of its own. It exists for
     * code written against a dialog-backed popup: dismiss() dismisses the popup, isShowing() is
     * isShow(), and its window is a detached one, so changes made to it reach no screen.
     */
    public Dialog dialog;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Status status = Status.Dismiss;
    private boolean created;
    private FrameLayout popupContentView;
    private View popupImplView;
    private Activity hostActivity;
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver hostObserver;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;
    private int keyboardHeight;

    private final Runnable afterShow = this::doAfterShow;
    private final Runnable afterDismiss = this::doAfterDismiss;
    private final Runnable dismissTask = this::dismiss;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    // ---- overridable pieces ----

    /** Layout of the popup's own content; 0 means the subclass builds it in createDefaultImplView. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content used when getImplLayoutId() is 0. */
    protected View createDefaultImplView(ViewGroup parent) {
        return null;
    }

    /** Container that receives the impl view; subclasses change its look or size. */
    protected FrameLayout createContentContainer() {
        return new FrameLayout(getContext());
    }

    /** Where the container sits inside the full-screen overlay. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** The soft keyboard's height changed while shown; 0 means it closed. */
    protected void onKeyboardHeightChange(int height) {
    }

    /** Fixed content height in pixels; 0 lets the content size itself. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Simple class names of fragments that live inside the popup; they are removed on dismiss. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    // ---- public API ----

    public View getPopupImplView() {
        return popupImplView;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    /**
     * This stub returns the host activity's own window, so changes to it reach the activity's
     * screen. XPopup, outside view mode, returns the window of the dialog the popup lives in.
     */
    public Window getHostWindow() {
        Activity activity = hostActivity != null ? hostActivity : findActivity(getContext());
        return activity == null ? null : activity.getWindow();
    }

    public View getWindowDecorView() {
        Window window = getHostWindow();
        return window == null ? null : window.getDecorView();
    }

    /** True from show() until the dismissal has finished. */
    public boolean isShow() {
        return status != Status.Dismiss;
    }

    public BasePopupView show() {
        if (status != Status.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        hostActivity = activity;
        if (dialog == null) dialog = new PopupDialog(this);
        if (!created) createContent();

        status = Status.Showing;
        beforeShow();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeShow(this);

        // Here hasBlurBg gets the same translucent black as hasShadowBg, so nothing is blurred.
        // XPopup draws a blurred image of the screen behind the popup instead.
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg
                ? Color.argb(0x7F, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        watchHost(activity, decor);
        animateIn();
        handler.post(afterShow);
        return this;
    }

    /** Dismisses and runs the given action once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (status == Status.Dismiss || status == Status.Dismissing) return;
        handler.removeCallbacks(afterShow);
        status = Status.Dismissing;
        beforeDismiss();
        XPopupCallback callback = popupInfo != null ? popupInfo.xPopupCallback : null;
        if (callback != null) callback.beforeDismiss(this);
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
        handler.post(afterDismiss);
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        if (delay <= 0) dismiss();
        else handler.postDelayed(dismissTask, delay);
    }

    /** Removes the popup at once and ends its lifecycle; content is rebuilt if shown again. */
    public void destroy() {
        handler.removeCallbacks(afterShow);
        handler.removeCallbacks(afterDismiss);
        handler.removeCallbacks(dismissTask);
        unwatchHost();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        status = Status.Dismiss;
        removeInternalFragments();
        removeAllViews();
        popupContentView = null;
        popupImplView = null;
        created = false;
        hostActivity = null;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // ---- internals ----

    private void createContent() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        popupContentView = createContentContainer();
        int layoutId = getImplLayoutId();
        popupImplView = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, false)
                : createDefaultImplView(popupContentView);
        if (popupImplView != null) popupContentView.addView(popupImplView);
        addView(popupContentView, createContentLayoutParams());
        created = true;
        onCreate();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.onCreated(this);
    }

    /**
     * Only the overlay fade runs here, with a fixed duration, plus a scale for
     * ScaleAlphaFromCenter. Every other PopupAnimation gets the fade alone, and dismiss removes
     * the popup with no animation. XPopup plays the chosen animation when the popup shows and
     * again when it dismisses.
     */
    private void animateIn() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(SHOW_ANIMATION_MS).start();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter && popupContentView != null) {
            popupContentView.setScaleX(0.85f);
            popupContentView.setScaleY(0.85f);
            popupContentView.animate().scaleX(1f).scaleY(1f).setDuration(SHOW_ANIMATION_MS).start();
        }
    }

    private void doAfterShow() {
        if (status != Status.Showing) return;
        status = Status.Show;
        onShow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.onShow(this);
        if (popupInfo.autoFocusEditText && popupImplView != null) {
            EditText editText = findEditText(popupImplView);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private void doAfterDismiss() {
        if (status != Status.Dismissing) return;
        unwatchHost();
        animate().cancel();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        status = Status.Dismiss;
        removeInternalFragments();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) after.run();
        PopupInfo info = popupInfo;
        if (info != null && info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        if (info != null && info.isDestroyOnDismiss) destroy();
    }

    private void watchHost(Activity activity, ViewGroup decor) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    XPopupCallback callback = popupInfo != null ? popupInfo.xPopupCallback : null;
                    if (callback != null && callback.onBackPressed(BasePopupView.this)) return;
                    if (popupInfo == null || popupInfo.isDismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            hostObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) destroy();
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        keyboardHeight = 0;
        keyboardWatcher = () -> {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
            int height = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (height != keyboardHeight && status != Status.Dismiss) {
                keyboardHeight = height;
                onKeyboardHeightChange(height);
                XPopupCallback callback = popupInfo != null ? popupInfo.xPopupCallback : null;
                if (callback != null) callback.onKeyBoardStateChanged(this, height);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    private void unwatchHost() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (hostObserver != null && hostActivity instanceof LifecycleOwner) {
            ((LifecycleOwner) hostActivity).getLifecycle().removeObserver(hostObserver);
        }
        hostObserver = null;
        if (keyboardWatcher != null && hostActivity != null) {
            hostActivity.getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardWatcher);
        }
        keyboardWatcher = null;
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        if (names == null || names.isEmpty() || !(hostActivity instanceof FragmentActivity)) return;
        FragmentManager fm = ((FragmentActivity) hostActivity).getSupportFragmentManager();
        if (fm.isDestroyed()) return;
        FragmentTransaction transaction = null;
        for (Fragment fragment : fm.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                if (transaction == null) transaction = fm.beginTransaction();
                transaction.remove(fragment);
            }
        }
        if (transaction != null) transaction.commitNowAllowingStateLoss();
    }

    /** Touches outside the content report onClickOutside and dismiss if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupContentView != null) {
            Rect rect = new Rect();
            popupContentView.getHitRect(rect);
            if (rect.contains((int) event.getX(), (int) event.getY())) return true;
        }
        boolean touchThrough = popupInfo != null && popupInfo.isTouchThrough;
        int action = event.getActionMasked();
        if ((touchThrough && action == MotionEvent.ACTION_DOWN)
                || (!touchThrough && action == MotionEvent.ACTION_UP)) {
            XPopupCallback callback = popupInfo != null ? popupInfo.xPopupCallback : null;
            if (callback != null) callback.onClickOutside(this);
            if (popupInfo == null || popupInfo.isDismissOnTouchOutside) dismiss();
        }
        return !touchThrough;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** See the field dialog. */
    private static final class PopupDialog extends Dialog {
        private final BasePopupView popup;

        PopupDialog(BasePopupView popup) {
            super(popup.getContext());
            this.popup = popup;
        }

        @Override
        public boolean isShowing() {
            return popup.isShow();
        }

        @Override
        public void dismiss() {
            popup.dismiss();
        }
    }
}
