package app.di

import androidx.lifecycle.c0

/**
 * Resolves c0 first, then mb.a_2, matching the constructor's parameter order.
 */
object MainViewModelFactory : (sf.b_2, qf.a_2) -> MainViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = MainViewModel(
        scope.a(null, c0::class, null) as c0,
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
