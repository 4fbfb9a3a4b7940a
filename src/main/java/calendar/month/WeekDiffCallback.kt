/*
 * Tells DiffUtil how two lists of WeekItem line up, position by position. Headers match when their
 * dayOfWeek is identical (===). Days match on month and date, and their contents must also agree
 * on isSelected. So a selection change shows up as an update to the same item, not as a removal
 * and insertion.
 */
package calendar.month

import androidx.recyclerview.widget.DiffUtil

class WeekDiffCallback(val oldItems: List<WeekItem>, val newItems: List<WeekItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when {
            (oldItem is WeekItem.WeekHeader && newItem is WeekItem.WeekHeader) -> oldItem.dayOfWeek === newItem.dayOfWeek
            (oldItem is WeekItem.DayOfMonth && newItem is WeekItem.DayOfMonth) -> {
                // A header never matches a day. Days with a null month and the default date of -1
                // all count as the same item.
                oldItem.month == newItem.month
                && oldItem.date == newItem.date
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when {
            (oldItem is WeekItem.WeekHeader && newItem is WeekItem.WeekHeader) -> oldItem.dayOfWeek === newItem.dayOfWeek
            (oldItem is WeekItem.DayOfMonth && newItem is WeekItem.DayOfMonth) -> {
                oldItem.month == newItem.month
                && oldItem.date == newItem.date
                && oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }
}
