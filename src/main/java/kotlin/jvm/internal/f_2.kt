/*
 * Copies a collection's elements into arrays in the manner of Collection.toArray() and
 * toArray(T[]). a() returns an Object array, and b() fills the caller's array or a new one of its
 * element type. Both size the array from size but follow the iterator: they grow by about half
 * when more elements arrive and trim when fewer do. So a collection that changes during the copy
 * still yields exactly the elements seen.
 */
@file:JvmName("f_2")

package kotlin.jvm.internal

import java.util.Arrays

/**
 * Shared empty result for collections with no elements.
 */
@JvmField
val a = arrayOf<Any?>()

fun Collection<*>.a(): Array<Any?> {
    var result: Array<Any?> = a
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by roughly 1.5x: with next = 4, (4*3+1) ushr 1 = 6. If the sum
                    // overflows, newSize is not above next and the cap 2147483645 is used. If next
                    // has already reached the cap, OutOfMemoryError is thrown.
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) throw OutOfMemoryError()
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size: with size 4 but only 2 yielded, the result is a
                    // copy of length 2.
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
    }
    return result
}

fun <T> Collection<T?>.b(os: Array<T?>): Array<T?> {
    if (size == 0) {
        if (os.isNotEmpty()) {
            os[0] = null
        }

        return os
    }

    val iterator = iterator()

    if (!iterator.hasNext()) {
        if (os.isNotEmpty()) {
            os[0] = null
        }

        return os
    }

    var result: Array<T?> =
            when {
                // A new array keeps os's component type, so the caller gets the element type it
                // asked for.
                size > os.size -> {
                    @Suppress("UNCHECKED_CAST")
                    java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as
                            Array<T?>
                }
                else -> os
            }

    var i = 0

    while (true) {
        val next = i + 1
        result[i] = iterator.next()

        if (next >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            var newSize = (next * 3 + 1) ushr 1

            if (newSize <= next) {
                newSize = 2147483645
                if (next >= 2147483645) throw OutOfMemoryError()
            }

            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            when {
                result === os -> {
                    // When os had spare room, the slot after the last element is set to null. When
                    // os is filled exactly, the branch above returns it with no terminator.
                    os[next] = null // null-terminate
                    return os
                }
                else -> return Arrays.copyOf(result, next)
            }
        }

        i = next
    }
}
