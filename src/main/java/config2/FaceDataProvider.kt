package config2

/**
 * FaceUnity licence (auth pack) handed to fuSetup by the live module's application lifecycle. The
 * licence bytes are issued per app by the SDK vendor and are not part of this tree, so this
 * stand-in hands over an empty pack (the stand-in SDK accepts any).
 */
object FaceDataProvider {
    @JvmStatic
    fun getAuthData(): ByteArray = ByteArray(0)
}
