/*
 * Shows one day's matches as a swipe-to-refresh list of league headers, match rows and an ad
 * banner. The day comes from the "Date" argument. Once the binding is ready, the fragment attaches
 * the adapter and any shared view pool, asks the shared view model for a location, and loads that
 * date's matches on the IO dispatcher. States whose date differs from this page's are ignored. On
 * success the view model's leagues are flattened into one mixed list off the main thread before
 * the adapter gets it.
 */
package match

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwipeListBaseBinding
import app.di.MainViewModel
import app.ui.BannerAdHolder
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.model.MatchesResponse
import com.ralvafen.peswheel.model.MyLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapter.ItemViewHolder
import adapter.listAdapter

class MatchFragment : BaseFragment<SwipeListBaseBinding, MatchesState, MatchesViewModel>(R.layout.fragment_match) {


    /**
     * Renames the JVM getter so it does not clash with the overridden getViewModel() method.
     */
    @get:JvmName("lazyViewModel")
    val viewModel: MatchesViewModel by viewModel()
    val loaderViewModel: MainViewModel by sharedViewModel()
    /**
     * This is null only when there are no arguments, and "" when the key is missing; either way
     * the initial load is skipped.
     */
    val date by lazy {
        arguments?.getString("Date", "")
    }
    var recycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Items match by equals for both identity and contents, and each item class maps to its own
     * layout and holder.
     */
    val adapter: ListAdapter<Any, ItemViewHolder<Any>> = listAdapter {
        diff(
            itemsSameCheck = { old, new -> old == new },
            contentsSameCheck = { old, new -> old == new }
        )
        // String items stand for the ad banner row.
        type<String>(
            layout = R.layout.ad_banner_unity,
            factory = ::BannerAdHolder
        )
        type<MatchesResponse.League>(
            layout = R.layout.item_match_title,
            factory = { LeagueTitleHolder(it) }
        )
        type<MatchesResponse.League.Match>(
            layout = R.layout.item_match_detail,
            factory = { MatchDetailViewHolder(it) }
        )
    }

    override fun getViewModel(): MatchesViewModel {
        return viewModel
    }

    override fun onBindingReady() {
        // The adapter is attached only when the list has none yet.
        if ((binding as SwipeListBaseBinding).recyclerView.adapter == null) {
            (binding as SwipeListBaseBinding).recyclerView.adapter = adapter
        }
        // The pager assigns this pool before the view exists; when it is null, the list keeps its
        // own pool.
        val pool = recycledViewPool
        if (pool != null) {
            (binding as SwipeListBaseBinding).recyclerView.setRecycledViewPool(pool)
        }
        (binding as SwipeListBaseBinding).refreshLayout.setOnRefreshListener {
            // A pull reloads the page's matches
            loaderViewModel.getLocationInfo { location ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getMatchesCoroutine(date ?: "", location) }
            }
        }
        if (!date.isNullOrEmpty()) {
            // LocationFetcher loads only when the view model holds no response yet.
            loaderViewModel.getLocationInfo(LocationFetcher(this@MatchFragment, date!!))
        }
    }

    override fun renderState(state: MatchesState) {
        when (state) {
            MatchesState.Idle -> Unit
            is MatchesState.Loading -> {
                // Only the state for this page's date drives its spinner.
                if (state.date == date) {
                    (binding as SwipeListBaseBinding).refreshLayout.isRefreshing = true
                }
            }

            is MatchesState.GetMatchesFailed -> {
                if (state.date == date) {
                    (binding as SwipeListBaseBinding).refreshLayout.isRefreshing = false
                }
            }

            is MatchesState.GetMatchesSuccess -> {
                if (state.date == date) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val matchesList = mutableListOf<Any>()
                        // Leagues without matches are dropped. The banner still follows index 0,
                        // so leagues [A(a1,a2), B(), C(c1)] become [A, a1, a2, banner, C, c1].
                        withContext(Dispatchers.Default) {
                            viewModel.matchesResponse?.leagues?.forEachIndexed { index, league ->
                                if (league.matches.isNotEmpty()) {
                                    matchesList.add(league)
                                    matchesList.addAll(league.matches)
                                }
                                // An ad banner follows the first league
                                if (index == INITIAL_INDEX) {
                                    matchesList.add("Banner_15042023")
                                }
                            }
                        }
                        // submitList diffs against the current list before the view scrolls back
                        // to the top.
                        adapter.submitList(matchesList)
                        (binding as SwipeListBaseBinding).recyclerView.scrollToPosition(0)
                    }
                    (binding as SwipeListBaseBinding).refreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * Callback for the first location fetch, bound to this page's date.
     */
    private class LocationFetcher(
        private val fragment: MatchFragment,
        private val date: String,
    ) : Function1<MyLocation, Unit> {

        override operator fun invoke(location: MyLocation) {
            val viewModel = fragment.viewModel
            if (viewModel.matchesResponse == null) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getMatchesCoroutine(date, location)
                }
            }
        }
    }

    companion object {

        /**
         * League index after which the banner is inserted.
         */
        const val INITIAL_INDEX = 0
    }
}
