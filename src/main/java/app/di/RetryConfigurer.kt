package app.di

object RetryConfigurer : (vb.e_2.b_2) -> Unit {
    override fun invoke(config: vb.e_2.b_2) {
        // Sets field b to 1 on this plugin's configuration.
        config.b = 1
    }
}
