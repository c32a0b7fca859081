/*
 * Bundles many unrelated callback interfaces into one class whose behaviour is picked by the kind
 * value fixed at construction. Transition listener dispatch, the list and capture-result function
 * in apply, and the completion callback each switch on kind, so an instance answers with the
 * branch its kind names in each of them. The Facebook post-request factory, the Adjust enabled
 * callback and b() ignore kind entirely. Kinds no case matches fall to the default branch of each
 * switch.
 */
package app.live;

import android.hardware.camera2.TotalCaptureResult;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.U_2;
import androidx.camera.camera2.internal.W_2;
import androidx.camera.core.T_2;
import androidx.camera.core.X_2;
import androidx.camera.view.PreviewView;
import androidx.transition.A_2;
import androidx.transition.Transition;
import androidx.work.impl.model.q_2;

import app.callback.EventCallback;
import app.callback.StateCallback;

import com.adjust.sdk.OnIsEnabledListener;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import tv.velnelin.live.common.ApplicationLifecycleImpl;

public final class CallbackDispatcher implements OnIsEnabledListener, StateCallback, EventCallback, FeatureManager.Callback, Function, androidx.core.splashscreen.e_2, androidx.core.view.f_2, androidx.core.view.e_2, A_2, coil.g_2, FacebookSdk.GraphRequestCreator {

    public final int kind;

    /**
     * Sets kind 17, which no case matches, so a() resumes the listener, apply() maps a list and
     * onCompleted() goes to FacebookSdk.b.
     */
    public CallbackDispatcher(PreviewView previewView) {
        kind = 17;
    }

    public CallbackDispatcher(int type) {
        kind = type;
    }

    @Override
    public void a(Transition.TransitionListener listener, Transition transition, boolean flag) {
        // Kinds 21 to 24 start, end, cancel or pause the listener; every other kind, including 17,
        // resumes it. Only start and end pass the flag on.
        switch (kind) {
            case 21:
                listener.onTransitionStart(transition, flag);
                break;
            case 22:
                listener.onTransitionEnd(transition, flag);
                break;
            case 23:
                listener.onTransitionCancel(transition);
                break;
            case 24:
                listener.onTransitionPause(transition);
                break;
            default:
                listener.onTransitionResume(transition);
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        List result;
        List source;
        TotalCaptureResult captureResult;
        // Kinds 6, 9, 11 and 12 return a Boolean, kinds 7, 15 and 16 end with a null result, and
        // every unlisted kind maps a list.
        switch (kind) {
            case 15:
                source = (List) input;
                break;
            case 9:
                // True when any element equals Boolean.TRUE: [FALSE, TRUE] gives true, and an
                // empty list gives false.
                return ((List) input).contains(Boolean.TRUE);
            case 6:
                return Boolean.TRUE;
            case 12:
                captureResult = (TotalCaptureResult) input;
                int unusedState = W_2.h;
                return Boolean.FALSE;
            case 16:
                source = (List) input;
                T_2 unusedInstance = X_2.y;
                break;
            default:
                List<?> constraints = (List<?>) input;
                result = null;
                // A null list returns null; otherwise each element's a() result is collected in
                // order, so three elements give a three-element list sized up front by
                // collectionSizeOrDefault.
                if (constraints != null) {
                    result = new ArrayList(CollectionsKt.collectionSizeOrDefault(constraints, 10));
                    for (Object constraint : constraints) {
                        result.add(((q_2) constraint).a());
                    }
                }
                return result;
            case 11:
                captureResult = (TotalCaptureResult) input;
                int unusedValue = U_2.g;
                return Boolean.FALSE;
            case 7:
                captureResult = (TotalCaptureResult) input;
                return null;
        }
        return null;
    }

    @Override
    public boolean b() {
        return false;
    }

    /**
     * Passes all four arguments unchanged to FacebookSdk.e and returns its request; kind plays no
     * part.
     */
    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        return FacebookSdk.e(accessToken, graphPath, graphObject, callback);
    }

    @Override
    public void onCompleted(boolean isSuccess) {
        // Kinds 3, 4 and 5 report to InstrumentManager.a, b and c; every other kind goes to
        // FacebookSdk.b.
        switch (kind) {
            case 3:
                InstrumentManager.a(isSuccess);
                break;
            case 4:
                InstrumentManager.b(isSuccess);
                break;
            case 5:
                InstrumentManager.c(isSuccess);
                break;
            default:
                FacebookSdk.b(isSuccess);
                break;
        }
    }

    @Override
    public void onIsEnabledRead(boolean enabled) {
        ApplicationLifecycleImpl.onAdjustEnabledResult(enabled);
    }
}
