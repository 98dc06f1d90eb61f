/*
 * Factory building a Segment from an id and optional predecessor, passing 0.
 */
package app.semaphore

private val SEGMENT_CREATOR: Function2<Long, Segment?, Segment> = object : Function2<Long, Segment?, Segment> {
   override fun invoke(id: Long, prev: Segment?): Segment {
      return Segment(id, prev, 0)
   }
}
