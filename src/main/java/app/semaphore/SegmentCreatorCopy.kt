/*
 * Same factory as SegmentCreator: builds Segment(id, prev, 0) for any id.
 */
package app.semaphore

private val SEGMENT_CREATOR: Function2<Long, Segment?, Segment> = object : Function2<Long, Segment?, Segment> {
   override fun invoke(id: Long, prev: Segment?): Segment {
      return Segment(id, prev, 0)
   }
}
