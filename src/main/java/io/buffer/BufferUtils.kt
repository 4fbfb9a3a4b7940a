package io.buffer

import bf.e_2
import bf.r_2
import bf.x_2

import java.io.EOFException

@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(ud.a_2.b)

/**
 * Reads the line that ends at the `'\n'` at index [newline] and consumes the terminator.
 * A `'\r'` right before it is treated as part of the terminator.
 */
@Throws(EOFException::class)
fun e_2.readLine(newline: Long): String {
    // 13 is '\r'
    if (newline > 0L && e(newline - 1L) == 13.toByte()) {
        // For "ab\r\n" the newline is at 3: the line is the 2 bytes before '\r', then both
        // terminator bytes are skipped.
        val line = F(newline - 1L, ud.a_2.b)
        skip(2L)
        return line
    }

    // Without a preceding '\r' only the '\n' is skipped; newline 0 yields an empty line.
    val line = F(newline, ud.a_2.b)
    skip(1L)
    return line
}

/**
 * Walks the trie of [options] over the buffered bytes. Returns the matched option index,
 * else the longest matched prefix index, or -2 when [selectTruncated] is set and the data
 * ran out before a match was complete.
 */
fun e_2.select(options: r_2, selectTruncated: Boolean): Int {
    // An empty buffer has no head segment, so nothing can match.
    val head = c ?: return if (selectTruncated) -2 else -1

    var s: x_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    // Each trie node starts with scanOrSelect and a prefix index; negative means scan that many
    // bytes, otherwise select among that many choices.
    val trie = options.d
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
                    s = s!!.f!!
                    pos = s.b
                    data = s.a
                    limit = s.c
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
                        s = s!!.f!!
                        pos = s.b
                        data = s.a
                        limit = s.c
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
