/*
 * Binds a news hit to a row: its title text and a preview image loaded through Coil.
 */
package highlights

import adapter.ItemViewHolder
import android.view.View
import app.databinding.ItemPreviewBaseBinding as ItemHighlightSmallBinding
import coil.load
import com.ralvafen.peswheel.model.news.NewsResponse

class HighlightViewHolder(view: View) : ItemViewHolder<NewsResponse.Hits.News>(view) {
    private val vb = ItemHighlightSmallBinding.bind(view)

    /**
     * Overriding bind means the inherited bind no longer forwards to onBind. A null source leaves
     * the title null and passes a null URL to load.
     */
    override fun bind(item: NewsResponse.Hits.News) {
        item as NewsResponse.Hits.News
        vb.titleText.text = item.source?.title
        vb.titleText.isSelected = true

        vb.preview.load(item.source?.imageUrl)
    }
}
