// Stand-in for a FaceUnity SDK (com.faceunity.core) data class, which Maven does not serve; the tree names it model.FeaturesData.
package model;

import java.util.Map;

/** A feature's bundle and its params, as app.features.FeaturesController reads them. */
public class FeaturesData {
    public Object bundle;
    public Map<String, Object> params;
}
