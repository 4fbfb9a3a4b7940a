/*
 * Inflates each listed layout through DataBindingUtil in a plain FragmentActivity that uses the
 * app theme. For each layout it checks that the binding class has the expected simple name. It
 * also checks that every final, non-static field of an android-named type, declared anywhere
 * between the binding class and ViewDataBinding, was filled. Problems from all layouts are
 * collected as strings and asserted against an empty list, so one failure reports every bad layout
 * at once.
 */
package com.ralvafen.peswheel

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest : AppTest() {
    /** Each layout and the binding class DataBinderMapperImpl gives it. */
    private val bindings = mapOf(
        "activity_main" to "NavHostBinding",
        "ad_banner_unity" to "LoadingBinding",
        "fragment_base_list" to "ListScreenBinding",
        "fragment_custom" to "SelectionBinding",
        "fragment_custom_list" to "RecyclerListBinding",
        "fragment_highlights_video" to "YouTubeVideoBinding",
        "fragment_league_detail" to "LeagueDetailBinding",
        "fragment_league_fixture" to "LeagueFixtureBinding",
        "fragment_league_list" to "LeagueScreenBinding",
        "fragment_league_news" to "NewsScreenBinding",
        "fragment_league_stat" to "LeagueStatBinding",
        "fragment_league_table" to "LeagueTableBinding",
        "fragment_main" to "MainBinding",
        "fragment_match" to "MatchListBinding",
        "fragment_matches" to "TitleTabBinding",
        "fragment_news_detail" to "PreviewScreenBinding",
        "fragment_splash" to "FrameContainerBinding",
        "fragment_wheel" to "WheelBinding",
        "item_add_league" to "PhotoBinding",
        "item_custom_league" to "BadgeBinding",
        "item_default_league" to "IconNameBinding",
        "item_fixture_table" to "FixtureListBinding",
        "item_highlight" to "ItemPreviewBinding",
        "item_highlight_small" to "ItemPreviewCardBinding",
        "item_league" to "IconNameRowBinding",
        "item_league_detail_skeleton" to "IconNameLinearBinding",
        "item_league_row" to "PlayerItemBinding",
        "item_league_row_skeleton" to "PlayerIconBinding",
        "item_league_table" to "LeagueListBinding",
        "item_league_table_row" to "StandingsRowBinding",
        "item_match_detail" to "MatchDetailItemBinding",
        "item_match_title" to "ItemIconNameBinding",
        "item_menu" to "CardIconNameBinding",
        "item_news" to "ItemNewsBinding",
        "item_news_detail" to "ItemNewsCardBinding",
        "item_news_shimmer" to "PlaceholderBinding",
        "item_news_small" to "ItemNewsSmallBinding",
        "item_news_small_skeleton" to "PreviewBinding",
        "item_player_stat" to "MatchCardBinding",
        "item_selected_team" to "IconFrameBinding",
        "item_table" to "TeamListBinding",
        "item_table_description" to "PlayerDescriptionBinding",
        "item_team" to "TeamItemBinding",
        "item_team_stat" to "PlayerCardBinding",
        "league_selection_dialog" to "LeagueSelectionBinding",
        "title_bar" to "IconTitleBinding"
    )

    @Test
    fun everyLayoutInflatesToItsBindingWithItsViews() {
        // The layouts only need a themed context; the theme is set before any inflation so theme
        // attributes resolve.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.Theme_FootballWheel)
        // One FrameLayout serves every layout as parent with attachToParent false, so each layout
        // gets its layout params without being added to it.
        val parent = FrameLayout(activity)
        val problems = bindings.mapNotNull { (layout, bindingClass) ->
            val id = activity.resources.getIdentifier(layout, "layout", activity.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
            var cls: Class<*> = binding.javaClass
            val missing = ArrayList<String>()
            // Climbs from the generated class up to, but not including, ViewDataBinding, so fields
            // declared in intermediate binding classes are checked too.
            while (cls != ViewDataBinding::class.java) {
                // The android prefix also matches androidx types; a null in such a field means the
                // binding holds no view it was generated to hold.
                cls.declaredFields.filter { Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.type.name.startsWith("android") }
                    .forEach { if (it.get(binding) == null) missing += it.name }
                cls = cls.superclass
            }
            when {
                // A wrong class name is reported before missing views, for example "item_news:
                // OtherBinding"; null means the layout passed, and mapNotNull drops it.
                binding.javaClass.simpleName != bindingClass -> "$layout: ${binding.javaClass.simpleName}"
                missing.isNotEmpty() -> "$layout misses $missing"
                else -> null
            }
        }
        assertEquals(emptyList<String>(), problems)
    }
}
