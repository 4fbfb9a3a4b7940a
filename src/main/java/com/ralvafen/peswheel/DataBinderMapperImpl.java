/*
 * Maps this app's 46 data binding layouts to the binding class that wraps each one. A layout
 * resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index, checks the root view's tag string and constructs the
 * matching binding from the view and component. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup, so both tables and the switch must list the same
 * layouts with the same tag strings. convertBrIdToString names the bindable variables, and
 * collectDependencies adds one mapper from the base adapters library.
 */
package com.ralvafen.peswheel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.Messages;

import app.databinding.FrameContainerBinding;
import app.databinding.ListScreenBinding;
import app.databinding.NavHostBinding;
import app.databinding.LoadingBinding;
import app.databinding.SelectionBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.YouTubeVideoBinding;
import app.databinding.LeagueDetailBinding;
import app.databinding.LeagueFixtureBinding;
import app.databinding.LeagueScreenBinding;
import app.databinding.NewsScreenBinding;
import app.databinding.LeagueStatBinding;
import app.databinding.LeagueTableBinding;
import app.databinding.MainBinding;
import app.databinding.MatchListBinding;
import app.databinding.TitleTabBinding;
import app.databinding.PreviewScreenBinding;
import app.databinding.WheelBinding;
import app.databinding.PhotoBinding;
import app.databinding.BadgeBinding;
import app.databinding.IconNameBinding;
import app.databinding.FixtureListBinding;
import app.databinding.ItemPreviewBinding;
import app.databinding.ItemPreviewCardBinding;
import app.databinding.IconNameRowBinding;
import app.databinding.IconNameLinearBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.PlayerIconBinding;
import app.databinding.LeagueListBinding;
import app.databinding.StandingsRowBinding;
import app.databinding.MatchDetailItemBinding;
import app.databinding.ItemIconNameBinding;
import app.databinding.CardIconNameBinding;
import app.databinding.ItemNewsBinding;
import app.databinding.ItemNewsCardBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ItemNewsSmallBinding;
import app.databinding.PreviewBinding;
import app.databinding.MatchCardBinding;
import app.databinding.IconFrameBinding;
import app.databinding.TeamListBinding;
import app.databinding.PlayerDescriptionBinding;
import app.databinding.TeamItemBinding;
import app.databinding.PlayerCardBinding;
import app.databinding.LeagueSelectionBinding;
import app.databinding.IconTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled by static initializers, so instances hold no fields and
 * every method only reads the shared tables. InnerLayoutIdLookup is initialized on its first use,
 * which is the first getLayoutId call that is given a non-null tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". If any constant were set to 0, its layout
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant must be distinct, because the switch in getDataBinder uses them as case labels
   * and duplicate labels do not compile.
   */
  private static final int LAYOUT_ADBANNERUNITY = 2;

  private static final int LAYOUT_FRAGMENTBASELIST = 3;

  private static final int LAYOUT_FRAGMENTCUSTOM = 4;

  private static final int LAYOUT_FRAGMENTCUSTOMLIST = 5;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTSVIDEO = 6;

  private static final int LAYOUT_FRAGMENTLEAGUEDETAIL = 7;

  private static final int LAYOUT_FRAGMENTLEAGUEFIXTURE = 8;

  private static final int LAYOUT_FRAGMENTLEAGUELIST = 9;

  private static final int LAYOUT_FRAGMENTLEAGUENEWS = 10;

  private static final int LAYOUT_FRAGMENTLEAGUESTAT = 11;

  private static final int LAYOUT_FRAGMENTLEAGUETABLE = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTMATCH = 14;

  private static final int LAYOUT_FRAGMENTMATCHES = 15;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 16;

  private static final int LAYOUT_FRAGMENTSPLASH = 17;

  private static final int LAYOUT_FRAGMENTWHEEL = 18;

  /**
   * The item_ layouts continue the same numbering after the fragment_ layouts, with no gaps, so
   * indices 1 to 46 each name exactly one layout.
   */
  private static final int LAYOUT_ITEMADDLEAGUE = 19;

  private static final int LAYOUT_ITEMCUSTOMLEAGUE = 20;

  private static final int LAYOUT_ITEMDEFAULTLEAGUE = 21;

  private static final int LAYOUT_ITEMFIXTURETABLE = 22;

  private static final int LAYOUT_ITEMHIGHLIGHT = 23;

  private static final int LAYOUT_ITEMHIGHLIGHTSMALL = 24;

  private static final int LAYOUT_ITEMLEAGUE = 25;

  private static final int LAYOUT_ITEMLEAGUEDETAILSKELETON = 26;

  private static final int LAYOUT_ITEMLEAGUEROW = 27;

  private static final int LAYOUT_ITEMLEAGUEROWSKELETON = 28;

  private static final int LAYOUT_ITEMLEAGUETABLE = 29;

  private static final int LAYOUT_ITEMLEAGUETABLEROW = 30;

  private static final int LAYOUT_ITEMMATCHDETAIL = 31;

  private static final int LAYOUT_ITEMMATCHTITLE = 32;

  private static final int LAYOUT_ITEMMENU = 33;

  private static final int LAYOUT_ITEMNEWS = 34;

  private static final int LAYOUT_ITEMNEWSDETAIL = 35;

  private static final int LAYOUT_ITEMNEWSSHIMMER = 36;

  private static final int LAYOUT_ITEMNEWSSMALL = 37;

  private static final int LAYOUT_ITEMNEWSSMALLSKELETON = 38;

  private static final int LAYOUT_ITEMPLAYERSTAT = 39;

  private static final int LAYOUT_ITEMSELECTEDTEAM = 40;

  private static final int LAYOUT_ITEMTABLE = 41;

  private static final int LAYOUT_ITEMTABLEDESCRIPTION = 42;

  private static final int LAYOUT_ITEMTEAM = 43;

  private static final int LAYOUT_ITEMTEAMSTAT = 44;

  private static final int LAYOUT_LEAGUESELECTIONDIALOG = 45;

  /**
   * 46 is the highest index, and it matches the count of entries put into both lookup tables and
   * their initial capacity of 46.
   */
  private static final int LAYOUT_TITLEBAR = 46;

  // Maps each layout resource id to the local index used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs a generated R.layout resource id with its local index. For example,
    // R.layout.activity_main maps to 1, so getDataBinder takes the LAYOUT_ACTIVITYMAIN case for
    // it. A layout left out of this block makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_banner_unity, LAYOUT_ADBANNERUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_list, LAYOUT_FRAGMENTCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlights_video, LAYOUT_FRAGMENTHIGHLIGHTSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_detail, LAYOUT_FRAGMENTLEAGUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_fixture, LAYOUT_FRAGMENTLEAGUEFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_list, LAYOUT_FRAGMENTLEAGUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_news, LAYOUT_FRAGMENTLEAGUENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_stat, LAYOUT_FRAGMENTLEAGUESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_table, LAYOUT_FRAGMENTLEAGUETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wheel, LAYOUT_FRAGMENTWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_league, LAYOUT_ITEMADDLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_league, LAYOUT_ITEMCUSTOMLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_league, LAYOUT_ITEMDEFAULTLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixture_table, LAYOUT_ITEMFIXTURETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight, LAYOUT_ITEMHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_small, LAYOUT_ITEMHIGHLIGHTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league, LAYOUT_ITEMLEAGUE);
    // Skeleton, shimmer and dialog layouts are registered the same way as regular screens, so each
    // of them also gets its own binding class below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_detail_skeleton, LAYOUT_ITEMLEAGUEDETAILSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_row, LAYOUT_ITEMLEAGUEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_row_skeleton, LAYOUT_ITEMLEAGUEROWSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_table, LAYOUT_ITEMLEAGUETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_table_row, LAYOUT_ITEMLEAGUETABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail, LAYOUT_ITEMMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_title, LAYOUT_ITEMMATCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail, LAYOUT_ITEMNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_shimmer, LAYOUT_ITEMNEWSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_small, LAYOUT_ITEMNEWSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_small_skeleton, LAYOUT_ITEMNEWSSMALLSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_stat, LAYOUT_ITEMPLAYERSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_team, LAYOUT_ITEMSELECTEDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_description, LAYOUT_ITEMTABLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_stat, LAYOUT_ITEMTEAMSTAT);
    // The last two entries hold the only layouts here without a fragment_ or item_ prefix. They
    // still need matching tag strings in InnerLayoutIdLookup and matching cases in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_selection_dialog, LAYOUT_LEAGUESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Builds the binding for a single root view. The local index chooses the case, and the view's
   * tag must then equal the expected tag string exactly, including the trailing _0, before the
   * constructor is called.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, not an exception. For example, an id from
    // another module's layout gives 0, skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 46. An unknown layout
      // with an untagged view therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is treated as an error. This fails with a
      // RuntimeException before any tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: match the exact tag string and return a new binding, or
      // else throw IllegalArgumentException. Because each case returns or throws, no case falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and reaches the throw. It does not cause a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // Binding class names here do not follow the layout names (activity_main yields
            // NavHostBinding). Read this switch to learn which class a layout produces.
            return new NavHostBinding(view, component);
          }
          // The message passes a fixed prefix naming the layout, together with the tag that was
          // actually received, to Messages.format.
          throw new IllegalArgumentException(Messages.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ADBANNERUNITY: {
          if ("layout/ad_banner_unity_0".equals(tag)) {
            // Each binding is constructed from the same two arguments, the tagged root view and
            // the component that the caller passed in.
            return new LoadingBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for ad_banner_unity is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new ListScreenBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_base_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCUSTOM: {
          if ("layout/fragment_custom_0".equals(tag)) {
            return new SelectionBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_custom is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCUSTOMLIST: {
          if ("layout/fragment_custom_list_0".equals(tag)) {
            return new RecyclerListBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_custom_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTSVIDEO: {
          if ("layout/fragment_highlights_video_0".equals(tag)) {
            return new YouTubeVideoBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_highlights_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAGUEDETAIL: {
          if ("layout/fragment_league_detail_0".equals(tag)) {
            // Some cases keep the layout's own name in the class name, as with LeagueDetailBinding
            // for fragment_league_detail. The tag check works the same way in every case
            // regardless of naming.
            return new LeagueDetailBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_league_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAGUEFIXTURE: {
          if ("layout/fragment_league_fixture_0".equals(tag)) {
            return new LeagueFixtureBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_league_fixture is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAGUELIST: {
          if ("layout/fragment_league_list_0".equals(tag)) {
            return new LeagueScreenBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_league_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAGUENEWS: {
          if ("layout/fragment_league_news_0".equals(tag)) {
            return new NewsScreenBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_league_news is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAGUESTAT: {
          if ("layout/fragment_league_stat_0".equals(tag)) {
            return new LeagueStatBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_league_stat is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAGUETABLE: {
          if ("layout/fragment_league_table_0".equals(tag)) {
            return new LeagueTableBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_league_table is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new MatchListBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_match is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCHES: {
          if ("layout/fragment_matches_0".equals(tag)) {
            // fragment_matches (index 15) yields TitleTabBinding, while fragment_match (index 14)
            // yields MatchListBinding. The two tag strings differ only by the s, so each one must
            // be matched exactly.
            return new TitleTabBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_matches is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new PreviewScreenBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_news_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            // For example, a view tagged "layout/fragment_splash_0" inflated from
            // R.layout.fragment_splash reaches local index 17 and returns a FrameContainerBinding.
            return new FrameContainerBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWHEEL: {
          if ("layout/fragment_wheel_0".equals(tag)) {
            return new WheelBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_wheel is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMADDLEAGUE: {
          if ("layout/item_add_league_0".equals(tag)) {
            // A view inflated from item_add_league that carries any other tag, such as
            // "layout/item_custom_league_0", throws here. It is not redirected to the case that
            // matches its tag.
            return new PhotoBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_add_league is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCUSTOMLEAGUE: {
          if ("layout/item_custom_league_0".equals(tag)) {
            return new BadgeBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_custom_league is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDEFAULTLEAGUE: {
          if ("layout/item_default_league_0".equals(tag)) {
            return new IconNameBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_default_league is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFIXTURETABLE: {
          if ("layout/item_fixture_table_0".equals(tag)) {
            return new FixtureListBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_fixture_table is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHIGHLIGHT: {
          if ("layout/item_highlight_0".equals(tag)) {
            return new ItemPreviewBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_highlight is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHIGHLIGHTSMALL: {
          if ("layout/item_highlight_small_0".equals(tag)) {
            return new ItemPreviewCardBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_highlight_small is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAGUE: {
          if ("layout/item_league_0".equals(tag)) {
            return new IconNameRowBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_league is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAGUEDETAILSKELETON: {
          if ("layout/item_league_detail_skeleton_0".equals(tag)) {
            // Skeleton rows get a real binding class, IconNameLinearBinding, so they must carry
            // their own tag just as the other rows do.
            return new IconNameLinearBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_league_detail_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAGUEROW: {
          if ("layout/item_league_row_0".equals(tag)) {
            return new PlayerItemBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_league_row is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAGUEROWSKELETON: {
          if ("layout/item_league_row_skeleton_0".equals(tag)) {
            return new PlayerIconBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_league_row_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAGUETABLE: {
          if ("layout/item_league_table_0".equals(tag)) {
            return new LeagueListBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_league_table is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAGUETABLEROW: {
          if ("layout/item_league_table_row_0".equals(tag)) {
            return new StandingsRowBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_league_table_row is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMATCHDETAIL: {
          if ("layout/item_match_detail_0".equals(tag)) {
            return new MatchDetailItemBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_match_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMATCHTITLE: {
          if ("layout/item_match_title_0".equals(tag)) {
            return new ItemIconNameBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_match_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new CardIconNameBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_news is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWSDETAIL: {
          if ("layout/item_news_detail_0".equals(tag)) {
            return new ItemNewsCardBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_news_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWSSHIMMER: {
          if ("layout/item_news_shimmer_0".equals(tag)) {
            // The shimmer placeholder row maps to PlaceholderBinding and follows the same
            // exact-match rule as every other case.
            return new PlaceholderBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_news_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWSSMALL: {
          if ("layout/item_news_small_0".equals(tag)) {
            return new ItemNewsSmallBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_news_small is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWSSMALLSKELETON: {
          if ("layout/item_news_small_skeleton_0".equals(tag)) {
            return new PreviewBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_news_small_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLAYERSTAT: {
          if ("layout/item_player_stat_0".equals(tag)) {
            return new MatchCardBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_player_stat is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTEDTEAM: {
          if ("layout/item_selected_team_0".equals(tag)) {
            return new IconFrameBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_selected_team is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTABLE: {
          if ("layout/item_table_0".equals(tag)) {
            return new TeamListBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_table is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTABLEDESCRIPTION: {
          if ("layout/item_table_description_0".equals(tag)) {
            return new PlayerDescriptionBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_table_description is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEAM: {
          if ("layout/item_team_0".equals(tag)) {
            return new TeamItemBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_team is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEAMSTAT: {
          if ("layout/item_team_stat_0".equals(tag)) {
            return new PlayerCardBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_team_stat is invalid. Received: ", tag));
        }
        case  LAYOUT_LEAGUESELECTIONDIALOG: {
          if ("layout/league_selection_dialog_0".equals(tag)) {
            // The dialog layout is bound through the same path as fragments and list items, from
            // its root view tag.
            return new LeagueSelectionBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for league_selection_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            // title_bar is the last registered layout, index 46, and yields IconTitleBinding.
            return new IconTitleBinding(view, component);
          }
          throw new IllegalArgumentException(Messages.format("The tag for title_bar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is unknown. A known layout always returns a binding from its
    // case or throws.
    return null;
  }

  /**
   * The multi-view variant returns null at once for an empty array. For a registered layout it
   * checks only that the first view has a tag, throwing if that tag is null. No case builds a
   * binding here, so every call that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, where 0 means the layout is not one of this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string back into its layout resource id. Both a null tag and an
   * unknown tag give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The table is keyed by the full tag string. For example, "layout/item_news_0" yields
    // R.layout.item_news, and "layout/item_news" without _0 yields null, which the next line turns
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is unboxed, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of the bindable variables, by BR id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Only three BR ids are known: the _all id and the two view model variables. Any other id,
    // including one from a dependency's BR class, returns null.
    switch (localId) {
      case com.ralvafen.peswheel.BR._all: return "_all";
      case com.ralvafen.peswheel.BR.leagueViewModel: return "leagueViewModel";
      case com.ralvafen.peswheel.BR.teamViewModel: return "teamViewModel";
      default: return null;
    }
  }

  /**
   * A new list holding one new mapper is built on each call, so callers receive separate instances
   * each time.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is fully qualified because its simple name is the same as this
    // class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. Each key is "layout/" plus the
   * layout name plus "_0", and each key is the same string that getDataBinder compares against the
   * view's tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 46 is rounded up to a 64-slot
     * table with a resize threshold of 48. All 46 entries therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must match its case in getDataBinder letter for letter. A typo in either place
      // makes getLayoutId return 0 or makes getDataBinder throw for that layout.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/ad_banner_unity_0", R.layout.ad_banner_unity);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/fragment_custom_0", R.layout.fragment_custom);
      sKeys.put("layout/fragment_custom_list_0", R.layout.fragment_custom_list);
      sKeys.put("layout/fragment_highlights_video_0", R.layout.fragment_highlights_video);
      sKeys.put("layout/fragment_league_detail_0", R.layout.fragment_league_detail);
      sKeys.put("layout/fragment_league_fixture_0", R.layout.fragment_league_fixture);
      sKeys.put("layout/fragment_league_list_0", R.layout.fragment_league_list);
      sKeys.put("layout/fragment_league_news_0", R.layout.fragment_league_news);
      sKeys.put("layout/fragment_league_stat_0", R.layout.fragment_league_stat);
      sKeys.put("layout/fragment_league_table_0", R.layout.fragment_league_table);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_matches_0", R.layout.fragment_matches);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_wheel_0", R.layout.fragment_wheel);
      sKeys.put("layout/item_add_league_0", R.layout.item_add_league);
      sKeys.put("layout/item_custom_league_0", R.layout.item_custom_league);
      sKeys.put("layout/item_default_league_0", R.layout.item_default_league);
      sKeys.put("layout/item_fixture_table_0", R.layout.item_fixture_table);
      sKeys.put("layout/item_highlight_0", R.layout.item_highlight);
      sKeys.put("layout/item_highlight_small_0", R.layout.item_highlight_small);
      sKeys.put("layout/item_league_0", R.layout.item_league);
      sKeys.put("layout/item_league_detail_skeleton_0", R.layout.item_league_detail_skeleton);
      sKeys.put("layout/item_league_row_0", R.layout.item_league_row);
      sKeys.put("layout/item_league_row_skeleton_0", R.layout.item_league_row_skeleton);
      sKeys.put("layout/item_league_table_0", R.layout.item_league_table);
      sKeys.put("layout/item_league_table_row_0", R.layout.item_league_table_row);
      sKeys.put("layout/item_match_detail_0", R.layout.item_match_detail);
      sKeys.put("layout/item_match_title_0", R.layout.item_match_title);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_news_detail_0", R.layout.item_news_detail);
      sKeys.put("layout/item_news_shimmer_0", R.layout.item_news_shimmer);
      sKeys.put("layout/item_news_small_0", R.layout.item_news_small);
      sKeys.put("layout/item_news_small_skeleton_0", R.layout.item_news_small_skeleton);
      sKeys.put("layout/item_player_stat_0", R.layout.item_player_stat);
      sKeys.put("layout/item_selected_team_0", R.layout.item_selected_team);
      sKeys.put("layout/item_table_0", R.layout.item_table);
      sKeys.put("layout/item_table_description_0", R.layout.item_table_description);
      sKeys.put("layout/item_team_0", R.layout.item_team);
      sKeys.put("layout/item_team_stat_0", R.layout.item_team_stat);
      sKeys.put("layout/league_selection_dialog_0", R.layout.league_selection_dialog);
      // The last entry closes the set of 46 keys, one for each local index from 1 to 46 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
