// Stand-in for okio's renamed SegmentedByteString: F holds the segments and G the directory (the
// running end offsets of the segments, then their start positions).
package bo

class g0_2(@JvmField val F: Array<ByteArray>, @JvmField val G: IntArray)
