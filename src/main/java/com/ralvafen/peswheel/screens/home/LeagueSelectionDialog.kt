/*
 * Bottom sheet that shows every League followed by two custom slots in one RecyclerView. The
 * constructor wires a multi-type adapter from three parallel maps: layout id to holder factory,
 * item class to layout id, and item class to a bridge that casts and hands off to a typed binder.
 * The binders are given this dialog, so the row click listeners hold a reference to it, and
 * onItemClickListener is the public slot where a caller places the handler for a picked item. The
 * list is filled in onViewCreated only when the RecyclerView has no adapter yet.
 */
package com.ralvafen.peswheel.screens.home

import adapter.AdapterConfig
import adapter.ItemBinders
import adapter.MultiTypeAdapter
import adapter.ViewHolderCreators
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.ListAdapter
import androidx.collection.ArrayMap as LookupMap
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.enums.League
import app.databinding.LeagueSelectionBaseBinding
import adapter.ItemViewHolder as BaseViewHolder
import adapter.EqualsDiffCallback as ItemDiffCallback
import adapter.ViewHolderFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import items.LeagueListItem
import kotlinx.parcelize.Parcelize
import adapter.ViewHolderCreators as HolderRegistry
import utils.setUpList
import wheel.DialogShowListener

class LeagueSelectionDialog : BottomSheetDialogFragment() {

    /**
     * Bound in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: LeagueSelectionBaseBinding

    /**
     * Handler for a chosen item; it stays null until a caller sets it, and JvmField exposes it as
     * a plain Java field.
     */
    @JvmField
    var onItemClickListener: OnClick? = null

    /**
     * Built once at construction and kept across view recreations, so the same adapter can be
     * attached to each new RecyclerView.
     */
    private val adapter: ListAdapter<LeagueListItem, BaseViewHolder<LeagueListItem>>

    /**
     * Runs before any view exists, so the binders capture this dialog rather than its view
     * binding.
     */
    init {
        // layout id -> view holder factory
        val holderFactories = LookupMap<Int, ViewHolderFactory>()
        // item class -> layout id
        val itemLayouts = LookupMap<Class<*>, Int>()
        val layoutExtras = LookupMap<Any, Any>()
        // item class -> binder
        val itemBinders = LookupMap<Class<*>, Function3<BaseViewHolder<LeagueListItem>, Int, LeagueListItem, Unit>>()
        val itemExtras = LookupMap<Any, Any>()

        // Each row type needs three entries under matching keys: its factory under the layout id,
        // and both the layout id and the bridge under the item class.
        val leagueBinder = LeagueItemBinder(this)
        val leagueFactory = LeagueViewHolderFactory()
        holderFactories.put(R.layout.item_default_league, leagueFactory)
        itemLayouts.put(LeagueListItem.LeagueItem::class.java, R.layout.item_default_league)
        itemBinders.put(LeagueListItem.LeagueItem::class.java, LeagueBridge(leagueBinder))

        val customLeagueBinder = CustomLeagueItemBinder(this)
        val customLeagueFactory = CustomLeagueViewHolderFactory()
        holderFactories.put(R.layout.item_custom_league, customLeagueFactory)
        itemLayouts.put(LeagueListItem.CustomLeagueItem::class.java, R.layout.item_custom_league)
        itemBinders.put(LeagueListItem.CustomLeagueItem::class.java, CustomLeagueBridge(customLeagueBinder))

        // AddLeagueItemBinder is an object, so its single shared instance is used instead of a new
        // one.
        val addLeagueBinder = AddLeagueItemBinder
        val addLeagueFactory = AddLeagueViewHolderFactory()
        holderFactories.put(R.layout.item_add_league, addLeagueFactory)
        itemLayouts.put(LeagueListItem.AddLeagueItem::class.java, R.layout.item_add_league)
        itemBinders.put(LeagueListItem.AddLeagueItem::class.java, AddLeagueBridge(addLeagueBinder))

        // The diff callback is what submitList uses to work out which rows changed between the old
        // list and the new one.
        adapter = MultiTypeAdapter(
            AdapterConfig(
                HolderRegistry(holderFactories, layoutExtras),
                ItemBinders(itemLayouts, itemBinders, itemExtras)
            ),
            ItemDiffCallback()
        )
    }

    /**
     * Inflates without attaching to the container, because the dialog fragment adds the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.league_selection_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = LeagueSelectionBaseBinding.bind(view)

        viewBinding.apply {
            // The check stops the same RecyclerView from being set up and filled twice; a view
            // made again starts with no adapter, so it is filled again.
            if (leagueList.adapter == null) {
                leagueList.adapter = adapter
                leagueList.setUpList()
                val list = mutableListOf<LeagueListItem>()

                // One LeagueItem per League constant, in declaration order.
                list.addAll(League.values().map { LeagueListItem.LeagueItem(it) })

                // The range 0..1 is inclusive, so two custom slots with index 0 and 1 follow the
                // leagues.
                for (i in 0..1) {
                    list.add(LeagueListItem.CustomLeagueItem(i))
                }
                // On the first fill the adapter's current list is empty, so every row arrives as
                // an insertion.
                adapter.submitList(list)
            }
        }
    }

    /**
     * The superclass builds a BottomSheetDialog, which is why the cast holds; the show listener is
     * attached before the dialog is shown.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return super.onCreateDialog(bundle).apply {
            setOnShowListener(DialogShowListener(this as BottomSheetDialog))
        }
    }

    /**
     * Gives other classes a named way to close the sheet.
     */
    fun dismissDialog() = dismiss()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Keep stops code shrinking from removing or renaming the class, and Parcelize generates its
     * Parcelable code; the base onClick does nothing, so subclasses such as LeagueClickHandler
     * override it.
     */
    @Keep
    @Parcelize
    open class OnClick : Parcelable {
        open fun onClick(data: LeagueListItem) {}
    }
}
