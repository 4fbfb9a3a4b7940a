/*
 * Fills a small news row from one news item: the title, a preview image that Coil loads
 * asynchronously into the image view, and the update time reformatted for display. Clicks on the
 * whole row go to the onItemClick callback that the list gives when it creates the holder.
 */
package league.news

import android.view.View
import adapter.ItemViewHolder as BaseViewHolder
import app.databinding.ItemNewsSmallBinding
import app.util.formatDate
import coil.imageLoader
import coil.request.ImageRequest
import com.ralvafen.peswheel.model.news.NewsResponse

class NewsViewHolder(
    itemView: View, val onItemClick: (item: NewsResponse.Hits.News) -> Unit
) : BaseViewHolder<NewsResponse.Hits.News>(
    itemView
) {
    /**
     * Bound once per holder and reused for every item later bound to it.
     */
    private val vb: ItemNewsSmallBinding = ItemNewsSmallBinding.bind(itemView)
    override fun bind(item: NewsResponse.Hits.News) {
        vb.titleText.run {
            val newsTitle = item.source.title
            text = newsTitle
        }
        vb.preview.apply {
            val imageUrl = item.source.imageUrl
            context.imageLoader.enqueue(
                ImageRequest.Builder(context).data(imageUrl).target(this).build()
            )
        }
        // A null update date sets the time text to null, so a reused row shows no earlier item's
        // time.
        vb.timeText.text = item.source.dateUpdated?.let {
            formatDate(
                it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy/MM/dd HH:mm"
            )
        }
        // The listener is set again on each bind, so a click reports the item now shown in a
        // recycled row.
        itemView.setOnClickListener {
            onItemClick(
                item
            )
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
