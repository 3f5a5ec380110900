/*
 * Byte-array helpers for hashing, comparing and copying, each with a defined result for null
 * input, plus an iterator over any object array. The iterator keeps its position in index and
 * walks the array from 0 upward.
 */
package app.util;

import com.ixvano.android.ocsplib.bouncycastle.util.Arrays;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrays {

    /**
     * Yields array elements in order, throws NoSuchElementException past the end and refuses
     * removal.
     */
    public static final class ArrayIterator<T> implements Iterator<T> {
        public final T[] array;
        /**
         * Position of the next element to return; equals array.length once all are consumed.
         */
        public int index = 0;

        public ArrayIterator(T[] array) {
            this.array = array;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            try {
                return this.index < this.array.length;
            } catch (Arrays.Exception unused) {
                return false;
            }
        }

        @Override // java.util.Iterator
        public final T next() {
            try {
                int i = this.index;
                T[] elements = this.array;
                if (i == elements.length) {
                    // For a two-element array the third call sees index 2 equal to length and
                    // throws.
                    throw new NoSuchElementException("Out of elements: " + this.index);
                }
                this.index = i + 1;
                return elements[i];
            } catch (Arrays.Exception unused) {
                return null;
            }
        }

        @Override // java.util.Iterator
        public final void remove() {
            try {
                // The array has a fixed size, so removal always fails.
                throw new UnsupportedOperationException("Cannot remove element from an Array.");
            } catch (Arrays.Exception unused) {
            }
        }
    }

    /**
     * Starts at length + 1 and, walking from the last byte back to the first, multiplies by 257
     * and XORs in the byte, which is sign-extended when negative. Example {1}: 2 * 257 = 514, 514
     * ^ 1 = 515. Null gives 0, an empty array 1.
     */
    public static int arrayHashCode(byte[] data) {
        if (data == null) {
            return 0;
        }
        try {
            int length = data.length;
            int i = length + 1;
            while (true) {
                length--;
                if (length < 0) {
                    return i;
                }
                i = (i * 257) ^ data[length];
            }
        } catch (Arrays.Exception unused) {
            return 0;
        }
    }

    /**
     * Equal for the same reference, including both null; unequal if only one is null or the
     * lengths differ; otherwise compares byte by byte and stops at the first difference.
     */
    public static boolean areEqual(byte[] first, byte[] second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first.length != second.length) {
            return false;
        }
        for (int i = 0; i != first.length; i++) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null in gives null out; otherwise the bytes go into a new array of the same length, so
     * writing to the copy leaves the input unchanged.
     */
    public static byte[] cloneArray(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] copy = new byte[data.length];
            System.arraycopy(data, 0, copy, 0, data.length);
            return copy;
        } catch (Arrays.Exception unused) {
            return null;
        }
    }
}
