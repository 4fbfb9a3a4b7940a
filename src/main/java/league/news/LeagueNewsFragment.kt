/*
 * Shows a league's news as a list with a banner ad after every third story. onBindingReady reads
 * the league argument, asks LeagueNewsVM for its news, and on each newsLiveData update rebuilds
 * the mixed list on a background dispatcher before handing it to the adapter. renderState shows or
 * hides the veil placeholder for the ListState loading and done states. Tapping a story either
 * opens the detail screen or opens its web link in a Custom Tab.
 */
package league.news

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.NewsListBaseBinding as FragmentLeagueNewsBinding
import adapter.MultiTypeAdapter as MergeAdapter
import app.ui.BannerAdHolder
import app.ui.ListState
import app.ui.UiState
import routing.NavOptionsFactory.defaultOptions as defaultNavOptions
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.AllLeaguesResponse
import com.ralvafen.peswheel.model.news.ApiNews
import com.ralvafen.peswheel.model.news.NewsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeagueNewsFragment : BaseFragment<FragmentLeagueNewsBinding, UiState, LeagueNewsVM>(
    R.layout.fragment_league_news
) {
    @get:JvmName("lazyViewModel")
    private val viewModel: LeagueNewsVM by viewModel()

    override fun getViewModel() = viewModel
    /**
     * The list mixes two item kinds, and diffing uses equals for both the identity check and the
     * content check.
     */
    private val adapter = MergeAdapter<Any>(
        areItemsTheSame = { old, new -> old == new },
        areContentsTheSame = { old, new -> old == new }
    ) {
        // Every String in the list is drawn as a banner ad row.
        addViewType<String>(
            R.layout.ad_banner_unity,
            ::BannerAdHolder
        )
        addViewType<NewsResponse.Hits.News>(
            R.layout.item_news_small
        ) { view ->
            NewsViewHolder(view) {
                //Handle the scenario if its an external news source
                if (it.source.webUri.isNullOrEmpty()) {
                    // With no web link, the whole news object goes to the detail screen in the
                    // bundle under IntentNewsData.
                    findNavController().navigate(
                        R.id.newsDetailFragment,
                        bundleOf("IntentNewsData" to it),
                        defaultNavOptions()
                    )
                } else {
                    // Nothing opens when the fragment has no context.
                    context?.let { context ->
                        CustomTabsIntent.Builder().build().launchUrl(
                            context, Uri.parse(it.source.webUri)
                        )
                    }
                }
            }
        }
    }

    override fun onBindingReady() {
        // The adapter is set only when the RecyclerView has none yet.
        if (viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.adapter = adapter
        }
        viewBinding.recyclerView.itemAnimator = null
        // Without a league argument no request is made; the league id forms the query key, so id 5
        // gives league_5.
        arguments?.getParcelable<AllLeaguesResponse.League>(ARG_LEAGUE)?.let {
            viewModel.getNews(
                ApiNews("league_${it.id}")
            )
        }
        // The posted list is not used; submitData reads items2 from the view model directly.
        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                submitData()
            }
        }
    }

    private suspend fun submitData() {
        val items = arrayListOf<Any>()
        // The list is built on the Default dispatcher, and submitList then runs back in the
        // launching lifecycleScope coroutine.
        withContext(Dispatchers.Default) {
            // A banner ad follows every third news item
            viewModel.items2.forEachIndexed { index: Int, news ->
                items.add(news)
                // Indices 2, 5, 8 and so on get a banner, so 7 stories become three stories, ad,
                // three stories, ad, then the last story.
                if (index % 3 == 2) {
                    items.add("Banner_Android_Match_1")
                }
            }
        }
        adapter.submitList(items)
    }

    override fun renderState(state: UiState) {
        // The cast throws for any state that is not a ListState, and ListState values other than
        // loading and done change nothing.
        when (state as ListState) {
            ListState.LoadingState -> {
                viewBinding.veilLayout.veil()
                viewBinding.veilLayout.visibility = View.VISIBLE
            }
            is ListState.DoneState -> {
                viewBinding.veilLayout.visibility = View.GONE
                viewBinding.veilLayout.unVeil()
            }
            else -> {
            }
        }
    }

    companion object {
        private const val ARG_LEAGUE = "League"
    }
}
