// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.controller;

/** Base of the single-bundle controllers; subclassed by app.features.FeaturesController. */
public abstract class BaseSingleController {
    /** Applies one feature; FeaturesController forwards it to {@link #b}. */
    public abstract void a(model.FeaturesData featuresData);

    /** Loads a bundle with its params; the stand-in has no render engine, so nothing happens. */
    protected void b(Object bundle, java.util.Map<String, Object> params, Object callback) {
    }
}
