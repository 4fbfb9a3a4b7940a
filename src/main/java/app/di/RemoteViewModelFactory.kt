package app.di

import app.remote.RemoteViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object RemoteViewModelFactory : (sf.b_2, qf.a_2) -> RemoteViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = RemoteViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
