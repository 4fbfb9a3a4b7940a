package io.buffer

import kotlin.text.Charsets.UTF_8

import java.io.EOFException

@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(UTF_8)

/**
 * Reads the line that ends at the `'\n'` at index [newline] and consumes the terminator.
 * A `'\r'` right before it is treated as part of the terminator.
 */
@Throws(EOFException::class)
fun Buffer.readLine(newline: Long): String {
    // 13 is '\r'
    if (newline > 0L && this[newline - 1L] == 13.toByte()) {
        // For "ab\r\n" the newline is at 3: the line is the 2 bytes before '\r', then both
        // terminator bytes are skipped.
        val line = readString(newline - 1L, UTF_8)
        skip(2L)
        return line
    }

    // Without a preceding '\r' only the '\n' is skipped; newline 0 yields an empty line.
    val line = readString(newline, UTF_8)
    skip(1L)
    return line
}

/**
 * Walks the trie of [options] over the buffered bytes. Returns the matched option index,
 * else the longest matched prefix index, or -2 when [selectTruncated] is set and the data
 * ran out before a match was complete.
 */
fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer has no head segment, so nothing can match.
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    // Each trie node starts with scanOrSelect and a prefix index; negative means scan that many
    // bytes, otherwise select among that many choices.
    val trie = options.trie
    var triePos = 0

    var prefixIndex = -1

    navigateTrie@
    while (true) {
        val scanOrSelect = trie[triePos++]
        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        if (s == null) break@navigateTrie

        var nextStep = 0
        if (scanOrSelect < 0) {
            // Scan mode: the next bytes must match the trie entries one by one.
            val trieLimit = scanOrSelect * -1 + triePos
            // E.g. scanOrSelect -3 at triePos 10 gives trieLimit 13: three bytes are compared,
            // then trie[13] holds the next step.
            while (true) {
                // Masking compares the byte as 0..255, matching the trie values.
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[triePos++]) return prefixIndex
                val scanComplete = triePos == trieLimit

                // Segments are circular; arriving back at head means all buffered bytes were read.
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        // The data ended mid-scan, so this counts as truncated.
                        if (!scanComplete) break@navigateTrie
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select mode: one of the next entries must match the current byte.
            val selectChoiceCount = scanOrSelect
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return prefixIndex

                if (byte == trie[triePos]) {
                    // The targets follow the choice bytes, hence the offset by selectChoiceCount.
                    nextStep = trie[triePos + selectChoiceCount]
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }

                triePos++
            }
        }

        // A non-negative step is the matched option; a negative one is minus the trie position of
        // the next node.
        if (nextStep >= 0) return nextStep
        triePos = -nextStep
    }

    // No full match; -2 marks data that ended inside an option
    return if (selectTruncated) -2 else prefixIndex
}
