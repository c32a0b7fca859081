package app.image

import coil.target.Target

/**
 * Target of an image request that the app's callback classes implement: the loader calls
 * onStart with the placeholder, then onSuccess with the loaded drawable or onError.
 */
interface ImageLoadTarget : Target
