package io.buffer

import java.io.EOFException
import java.nio.charset.Charset

/** A run of bytes of a [Buffer], `data[pos until limit]`; a buffer's segments form a ring. */
class Segment(val data: ByteArray, var pos: Int, val limit: Int) {
    var next: Segment? = null
    var prev: Segment? = null
}

/** Byte strings to select among, compiled to the trie that [select] walks. */
class Options(val trie: IntArray)

/** Bytes held as a ring of segments, read from [head] on. */
class Buffer {
    var head: Segment? = null
        private set
    var size = 0L
        private set

    /** Appends bytes as a new segment. */
    fun write(bytes: ByteArray): Buffer {
        if (bytes.isEmpty()) return this
        val segment = Segment(bytes.copyOf(), 0, bytes.size)
        val first = head
        if (first == null) {
            segment.next = segment
            segment.prev = segment
            head = segment
        } else {
            val last = first.prev!!
            segment.prev = last
            segment.next = first
            last.next = segment
            first.prev = segment
        }
        size += bytes.size
        return this
    }

    operator fun get(index: Long): Byte {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        var segment = head!!
        var offset = index
        while (offset >= segment.limit - segment.pos) {
            offset -= segment.limit - segment.pos
            segment = segment.next!!
        }
        return segment.data[segment.pos + offset.toInt()]
    }

    /** Reads and removes byteCount bytes as text. */
    fun readString(byteCount: Long, charset: Charset): String {
        if (byteCount > size) throw EOFException()
        val bytes = ByteArray(byteCount.toInt()) { this[it.toLong()] }
        skip(byteCount)
        return String(bytes, charset)
    }

    /** Removes byteCount bytes from the front. */
    fun skip(byteCount: Long) {
        if (byteCount > size) throw EOFException()
        var left = byteCount
        while (left > 0) {
            val segment = head!!
            val taken = minOf(left, (segment.limit - segment.pos).toLong()).toInt()
            segment.pos += taken
            left -= taken
            size -= taken
            if (segment.pos == segment.limit) {
                val next = segment.next!!
                if (next === segment) {
                    head = null
                } else {
                    next.prev = segment.prev
                    segment.prev!!.next = next
                    head = next
                }
            }
        }
    }
}
