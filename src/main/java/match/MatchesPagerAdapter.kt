package match

import android.text.format.DateUtils.DAY_IN_MILLIS
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvafen.peswheel.screens.match.MatchesFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MatchesPagerAdapter (
    fragment: MatchesFragment,
    private val viewPool: RecyclerView.RecycledViewPool,
) : FragmentStateAdapter(fragment) {

    private val dateFormatter by lazy {
        SimpleDateFormat("yyyyMMdd", Locale.US)
    }

    override fun getItemCount(): Int = NUM_DAYS

    override fun createFragment(position: Int): Fragment {
        // Each call makes a new fragment, since the pager destroys a removed one.
        return MatchFragment().apply {
            arguments = bundleOf("Date" to dateFormatter.format(
                dateOf(position)
            ))
        }.also {
            // The view pool is set on every call.
            it.recycledViewPool = viewPool
        }
    }

    /** The day a page shows: today on page 10, a day earlier or later per page. */
    fun dateOf(position: Int) = Date(System.currentTimeMillis() + DAY_IN_MILLIS * (position - TODAY_POSITION))

    companion object {

        private const val NUM_DAYS = 21

        // Page that shows today's matches
        private const val TODAY_POSITION = 10L
    }
}
