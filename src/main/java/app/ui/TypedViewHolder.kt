/*
 * Open generic item holder that adds nothing to the base one.
 */
package app.ui

import adapter.ItemViewHolder as BaseViewHolder
import android.view.View

open class TypedViewHolder<T>(view: View): BaseViewHolder<T>(view)
