package video

/** A layout placed over a video: sized once with init, released with destroy. */
interface IVideoLayout {
    fun init(width: Int, height: Int)

    fun destroy()
}
