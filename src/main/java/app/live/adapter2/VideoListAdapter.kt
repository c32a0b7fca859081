/*
 * Shows a list of VideoInfo as blurred images, each loaded with Coil from the live cover or, if
 * there is none, the user's avatar. setVideos replaces the whole list and redraws every row.
 * Stable ids from liveId let RecyclerView keep track of rows across these redraws.
 */
package app.live.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameImageBinding
import blur.BlurTransformation
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.common.bean.VideoInfo

class VideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // This must be set before any observer is registered; getItemId supplies the ids.
        setHasStableIds(true)
    }

    val videos = ArrayList<VideoInfo>()

    fun setVideos(list: List<VideoInfo>) {
        videos.clear()
        videos.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // A missing entry, live or liveId gives -1.
        return videos.getOrNull(position)?.live?.liveId?.toLong() ?: -1L
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val binding = holder.binding
        val info = videos[position]
        // Fall back to the user's avatar when the live room has no cover
        val cover = info.live.coverUrl.takeIf { it.isNullOrEmpty().not() } ?: info.user.avatar
        // With neither a cover nor an avatar, no request is made and the view keeps its previous
        // image.
        cover?.let {
            val imageView = binding.imgFloat
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(it)
                .target(imageView)
                .placeholder(R.mipmap.love_tme)
                .error(R.mipmap.love_tme)
                .transformations(BlurTransformation(holder.itemView.context, 5f))
                .build()
            imageLoader.enqueue(request)
        }
        binding.root.id = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FrameImageBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.frame_image, parent, false)
        )
        // binding is set right after creation because onBindViewHolder reads it from the cast
        // holder.
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }
}
