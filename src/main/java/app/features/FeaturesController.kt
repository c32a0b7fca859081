/*
 * Passes the features data's bundle and params to the inherited b, with null as its third
 * argument.
 */
package app.features

import com.faceunity.core.controller.BaseSingleController
import model.FeaturesData

class FeaturesController : BaseSingleController() {


    override fun a(featuresData: FeaturesData) {
        b(featuresData.bundle,featuresData.params,null)
    }

}
