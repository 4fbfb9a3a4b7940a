/*
 * Binds news items to two kinds of list row. Both holders bind the same generated card binding to
 * their view and go through showNews, which fills the title, loads the image and reprints the
 * update time. The two holders differ only in the item type they accept.
 */
package feed

import adapter.ItemViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemNewsCardBaseBinding
import app.util.formatDate
import coil.load
import com.ralvafen.peswheel.model.NewsListType
import com.ralvafen.peswheel.model.news.NewsResponse

/** Shows a news item's image, title and time (yyyy/MM/dd HH:mm) in a news row's views. */
fun showNews(news: NewsResponse.Hits.News, image: ImageView, title: TextView, time: TextView) {
    title.text = news.source.title
    image.load(news.source.imageUrl)
    // The update stamp is read in the ISO form with a literal Z and shown with slashes, to the
    // minute.
    time.text = formatDate(news.source.dateUpdated, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy/MM/dd HH:mm")
}

private fun ItemNewsCardBaseBinding.show(news: NewsResponse.Hits.News) = showNews(news, previewImage, titleText, timeText)

/** A large news card (item_news). */
class NewsViewHolder(view: View) : ItemViewHolder<NewsListType.NewsType>(view) {
    private val binding: ItemNewsCardBaseBinding = DataBindingUtil.bind(view)!!

    override fun bind(item: NewsListType.NewsType) = binding.show(item.news)
}

/** A small news row (item_news_small). */
class NewsSmallViewHolder(view: View) : ItemViewHolder<NewsListType.NewsSmallType>(view) {
    private val binding: ItemNewsCardBaseBinding = DataBindingUtil.bind(view)!!

    override fun bind(item: NewsListType.NewsSmallType) = binding.show(item.news)
}
