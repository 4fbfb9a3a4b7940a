/*
 * Turns a row's View into its holder; constructor references like ::BannerAdHolder fit it.
 */
package adapter

import android.view.View

fun interface ViewHolderFactory {
    fun create(view: View): ItemViewHolder<*>
}
