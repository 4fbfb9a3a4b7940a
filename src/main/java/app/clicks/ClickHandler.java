/*
 * Dispatches clicks for many different items through one listener: kind picks a branch, and owner
 * and payload are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException only when the click happens. Branches edit a team list held by a fragment's
 * view model, navigate with a Bundle argument, play a video, or forward a picked league, match or
 * news item to a callback.
 */
package app.clicks;

import android.view.View;

import com.ralvafen.peswheel.base.Destination;
import com.ralvafen.peswheel.custom.CustomFragment;
import com.ralvafen.peswheel.model.MatchesResponse;
import com.ralvafen.peswheel.model.NewsListType;
import com.ralvafen.peswheel.model.Team;
import com.ralvafen.peswheel.model.news.NewsResponse;
import com.ralvafen.peswheel.news.NewsDetailFragment;
import com.ralvafen.peswheel.screens.highlights.HighlightVideoFragment;
import com.ralvafen.peswheel.screens.home.LeagueSelectionDialog;
import com.ralvafen.peswheel.screens.home.WheelFragment;

import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import items.LeagueListItem;
import newsdetail.NewsDetailViewModel;
import league.news.NewsViewHolder;
import kotlin.Pair;
import app.wheel.WheelViewModel;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and any other value falls to the
     * news-item case.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Removes the team from the current list in place and sets the same list back so the
            // holder publishes the change; a null value from getValue throws here, and a team not
            // in the list leaves it unchanged but is still republished.
            case 0:
                CustomFragment fragment = (CustomFragment) this.owner;
                Team team = (Team) this.payload;
                Object currentTeamList = fragment.getViewModel().getTeams().getValue();
                List<Team> teamLists = (List<Team>) currentTeamList;
                teamLists.remove(team);
                fragment.getViewModel().getTeams().setValue(teamLists);
                break;
            case 1:
                CustomListFragment listFragment = (CustomListFragment) this.owner;
                Team newTeam = (Team) this.payload;
                Object currentTeamList2 = listFragment.getViewModel().getTeams().getValue();
                List<Team> teamLists2 = (List<Team>) currentTeamList2;
                // contains uses equals, so a team already listed is not added twice, and in that
                // case no update is published.
                if (!teamLists2.contains(newTeam)) {
                    teamLists2.add(newTeam);
                    listFragment.getViewModel().getTeams().setValue(teamLists2);
                }
                break;
            case 2:
                NewsDetailFragment detailFragment = (NewsDetailFragment) this.owner;
                NewsListType.NewsType newsItem = (NewsListType.NewsType) this.payload;
                NewsDetailViewModel viewModel = (NewsDetailViewModel) detailFragment.getViewModel();
                NewsResponse.Hits.News item = newsItem.getNews();
                // Passes the wrapped news, not the list entry itself, under the key
                // IntentNewsData.
                viewModel.navigate(Destination.NEWS_DETAIL,
                        BundleKt.bundleOf(new Pair<>("IntentNewsData", item)));
                break;
            case 3:
                HighlightVideoFragment videoFragment = (HighlightVideoFragment) this.owner;
                NewsResponse.Hits.News video = (NewsResponse.Hits.News) this.payload;
                NewsResponse.Hits.News.Source source = video.getSource();
                NewsResponse.Hits.News.Source.Properties properties;
                String yt;
                // Walks source, properties and yt, stopping at the first null; any missing link
                // plays an empty string instead of throwing.
                if (source == null || (properties = source.getProperties()) == null
                        || (yt = properties.getYt()) == null) {
                    yt = "";
                }
                int videoIndex = HighlightVideoFragment.initialIndex;
                videoFragment.playVideo(yt);
                break;
            case 4:
                LeagueSelectionDialog dialog = (LeagueSelectionDialog) this.owner;
                LeagueListItem.CustomLeagueItem customItem = (LeagueListItem.CustomLeagueItem) this.payload;
                // The dialog is dismissed before the listener runs, and with no listener set the
                // click only closes it.
                dialog.dismissDialog();
                LeagueSelectionDialog.OnClick onItemClickListener = dialog.onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(customItem);
                    break;
                }
                break;
            case 5:
                WheelFragment wheelFragment = (WheelFragment) this.owner;
                LeagueListItem type = (LeagueListItem) this.payload;
                // The payload must be a CustomLeagueItem at runtime, since its index is read
                // through that cast and sent as TeamIndexParams.
                wheelFragment.getWheelViewModel().navigate(Destination.TEAM_SCREEN,
                        BundleKt.bundleOf(new Pair<>("TeamIndexParams", ((LeagueListItem.CustomLeagueItem) type).index)));
                break;
            case 6:
                // Here owner is a one-argument callback rather than a screen, invoked with the
                // match; its return value is ignored.
                Function1 onClick = (Function1) this.owner;
                MatchesResponse.League.Match match = (MatchesResponse.League.Match) this.payload;
                onClick.invoke(match);
                break;
            default:
                // Reached for every kind other than 0 to 6; forwards the news to the holder's
                // item-click callback.
                NewsViewHolder holder = (NewsViewHolder) this.owner;
                NewsResponse.Hits.News news = (NewsResponse.Hits.News) this.payload;
                int zeroIndex = NewsViewHolder.ZERO_INDEX;
                holder.getOnItemClick().invoke(news);
                break;
        }
    }
}
