/*
 * Builds a table of camera ids that can run concurrently, from the id combinations the camera
 * manager reports, and answers which partner of a given id is also present in cameraInfos. The
 * constructor keeps only pairs whose two ids both pass the backward-compatibility check, storing
 * each pair once in cameraPairs and adding each id to the other's partner list in
 * compatibleCameraIds. findConcurrentCameraId reads that table together with cameraInfos, which is
 * never written in this class, so the caller must fill it first; while it is empty every lookup
 * returns null.
 */
package camera2;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.camera2.internal.CameraIdUtil;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.InitializationException;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ConcurrentCameraCoordinator {
    public int cameraCount = 0;
    /**
     * Maps a camera id to the ids it was paired with; a pair that appears in several combinations
     * adds the partner again, so lists may hold duplicates.
     */
    public final HashMap compatibleCameraIds = new HashMap();
    /**
     * Each entry is a two-id set, so the same two cameras listed in either order count as one
     * pair.
     */
    public final HashSet cameraPairs = new HashSet();
    public final ArrayList cameraList = new ArrayList();
    /**
     * Each CameraInfo here must be backed by a Camera2 implementation, or findConcurrentCameraId
     * throws on reaching it.
     */
    public final ArrayList cameraInfos = new ArrayList();

    public ConcurrentCameraCoordinator(CameraManagerCompat camera2CameraManager) {
        // Fallback for a failed query: with an empty set the loop records nothing and the tables
        // stay empty.
        Set supportedCameraCombinations = new HashSet();
        try {
            supportedCameraCombinations = camera2CameraManager.getConcurrentCameraIds();
        } catch (CameraAccessExceptionCompat e) {
            Logger.e("Camera2CameraCoordinator", "");
        }
        // Record each usable pair and map every camera id to its partner ids.
        Iterator it = supportedCameraCombinations.iterator();
        while (it.hasNext()) {
            // The set is copied into a list so its first two elements can be taken by index; which
            // two they are depends on the set's iteration order, and any further ids in a larger
            // combination are ignored.
            ArrayList cameraIds = new ArrayList((Set) it.next());
            // Combinations with a single id cannot form a pair and are skipped.
            if (cameraIds.size() >= 2) {
                String firstId = (String) cameraIds.get(0);
                String secondId = (String) cameraIds.get(1);
                try {
                    // A pair is kept only if both ids pass; failing either check, or an
                    // InitializationException from it, drops the whole combination.
                    if (!CameraIdUtil.isBackwardCompatible(camera2CameraManager, firstId)) {
                        continue;
                    }
                    if (!CameraIdUtil.isBackwardCompatible(camera2CameraManager, secondId)) {
                        continue;
                    }
                } catch (InitializationException e) {
                    Logger.d("Camera2CameraCoordinator", "");
                    continue;
                }
                this.cameraPairs.add(new HashSet(Arrays.asList(firstId, secondId)));
                // Partner lists are created on first sight of an id, so both ids always have a
                // list before the appends below.
                if (!this.compatibleCameraIds.containsKey(firstId)) {
                    this.compatibleCameraIds.put(firstId, new ArrayList());
                }
                if (!this.compatibleCameraIds.containsKey(secondId)) {
                    this.compatibleCameraIds.put(secondId, new ArrayList());
                }
                ((List) this.compatibleCameraIds.get(firstId)).add((String) cameraIds.get(1));
                ((List) this.compatibleCameraIds.get(secondId)).add((String) cameraIds.get(0));
            }
        }
    }

    /**
     * Walks the partner list in insertion order and, for each partner, scans cameraInfos; e.g.
     * with A mapped to [B, C] and only C in cameraInfos, the call for A returns C. An id missing
     * from the map, or one with no partner in cameraInfos, yields null.
     */
    public final String findConcurrentCameraId(String cameraId) {
        if (this.compatibleCameraIds.containsKey(cameraId)) {
            Iterator candidateIterator = ((List) this.compatibleCameraIds.get(cameraId)).iterator();
            while (candidateIterator.hasNext()) {
                String candidateId = (String) candidateIterator.next();
                Iterator infoIterator = this.cameraInfos.iterator();
                while (infoIterator.hasNext()) {
                    CameraInfoInternal implementation = ((CameraInfoInternal) infoIterator.next()).getImplementation();
                    // Preconditions.checkArgument throws IllegalArgumentException with this
                    // message, so a single non-Camera2 entry aborts the whole lookup.
                    Preconditions.checkArgument(implementation instanceof Camera2CameraInfoImpl, "CameraInfo doesn't contain Camera2 implementation.");
                    String infoCameraId = ((Camera2CameraInfoImpl) implementation).getCamera2CameraInfo().getCameraId();
                    if (candidateId.equals(infoCameraId)) {
                        return infoCameraId;
                    }
                }
            }
            return null;
        }
        return null;
    }
}
