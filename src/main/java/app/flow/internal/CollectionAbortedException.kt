package app.flow.internal

import kotlinx.coroutines.CancellationException

/** Thrown by a collector to stop its flow early; owner tells whose stop it is. */
class CollectionAbortedException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
