/*
 * Pages CustomListFragments for a ViewPager2 with exactly two positions. createFragment returns
 * the fragment cached at that position if there is one. Otherwise it creates a new fragment whose
 * CustomListIndex argument is the position, so page 0 lists leagues and page 1 lists teams.
 */
package app.clicks

import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvafen.peswheel.custom.CustomFragment

class CustomListPagerAdapter(
    fragment: CustomFragment
) : FragmentStateAdapter(fragment) {

    val fragmentCache = SparseArray<CustomListFragment>()

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentCache[position] ?: CustomListFragment().apply {
            arguments = bundleOf("CustomListIndex" to position)
        }
    }
}
