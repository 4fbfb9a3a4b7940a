package app.flow

// Emits every element of the list in order
class IterableFlow<T>(list: ArrayList<T>) : Flow<T> {
    /**
     * Keeps the given list itself, so later changes to it show up in collection.
     */
    private val values: Iterable<T> = list

    override suspend fun collect(collector: FlowCollector<T>) {
        for (item in values) {
            collector.emit(item)
        }
    }
}
