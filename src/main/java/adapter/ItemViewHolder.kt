package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Does nothing by default; subclasses cast item to their own type.
     */
    open fun bind(item: Any?) { }
}
