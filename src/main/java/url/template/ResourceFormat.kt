package url.template

class ResourceFormat(builder: FormatBuilder) {
    /**
     * Built once from the config at construction; reassigning builder.config afterwards has no
     * effect.
     */
    val format = gc.b_2(builder.config)

    class FormatBuilder {
        // Used unless the builder's config is replaced.
        var config: je.b_2 = je.c_2.a
    }
}
