// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.controller;

/** Base of the single-bundle controllers; subclassed by app.features.FeaturesController. */
public abstract class BaseSingleController {
}
