package presenters

/** Marks of chart renderers by the X limits they take from the data range. */
object RangeLimitPresenters {
    /** A renderer that limits the X axis only at the end of the data range. */
    interface UpperOnly
}
