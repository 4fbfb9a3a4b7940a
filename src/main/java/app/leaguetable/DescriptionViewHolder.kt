package app.leaguetable

import android.graphics.Color
import android.view.View
import app.databinding.PlayerDescriptionBaseBinding
import adapter.ItemViewHolder as BaseHolder

class DescriptionViewHolder(view : View) : BaseHolder<TableItem.Description>(view) {
    val binding = PlayerDescriptionBaseBinding.bind(view)

    override fun bind(item: TableItem.Description) {
        try {
            // A null or malformed legend color throws here; it is caught so the description text
            // below is still set, and the indicator drops the filter of the row bound before.
            binding.indicator.setColorFilter(Color.parseColor(item.rule.color ?: ""))
        }catch (e : Exception){
            binding.indicator.clearColorFilter()
            e.printStackTrace()
        }
        binding.description.text = item.rule.title
    }
}
