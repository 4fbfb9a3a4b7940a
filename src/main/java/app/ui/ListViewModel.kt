/*
 * Pairs list states with a mutable list of loaded items.
 */
package app.ui

import com.ralvafen.peswheel.base.BaseViewModel

open class ListViewModel<T>: BaseViewModel<ListState>() {

    var items = arrayListOf<T>()
}
