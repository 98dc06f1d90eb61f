/*
 * Declares the array operations that the typed lists share. There is one group for each of byte,
 * short, int, long, float and double arrays, and each works on an array plus a count or a
 * start-and-count window. ByteList reaches an instance through SciListUtil.a. It uses byteAt for
 * its maximum, getByteFrom for its minimum and computeByteRange for its ranges, and each of these
 * gets the live backing array rather than a copy.
 */
package app.buffer;

public interface ArrayOps {

   int findByteIndex(byte[] values, int count, boolean assumeSorted, byte value, int startIndex);

   double sumScaledByte(byte[] values, int start, int count, double scale);

   /**
    * ByteList.maxValue calls this with its element count in the index slot and its backing array,
    * then boxes the returned byte.
    */
   byte byteAt(int index, byte[] values);

   /**
    * ByteList.computeAll calls this with start 0 and the list size as count; the result goes into
    * the caller's MutableRange rather than being returned.
    */
   void computeByteRange(byte[] values, int start, int count, MutableRange result);

   void transformByte(byte[] values, int size, double[] dest, int[] aux, int mode);

   int findShortIndex(short[] values, int count, boolean assumeSorted, short value, int startIndex);

   double sumScaledShort(short[] values, int start, int count, double scale);

   short maxShort(short[] values, int count);

   void computeShortRange(short[] values, int start, int count, MutableRange result);

   void transformShort(short[] values, int size, double[] dest, int[] aux, int mode);

   int findIntIndex(int[] values, int count, boolean assumeSorted, int value, int startIndex);

   double sumScaledInt(int[] values, int start, int count, double scale);

   int maxInt(int[] values, int count);

   void computeIntRange(int[] values, int start, int count, MutableRange result);

   void transformInt(int[] values, int size, double[] dest, int[] aux, int mode);

   int findLongIndex(long[] values, int count, boolean assumeSorted, long value, int startIndex);

   double sumScaledLong(long[] values, int start, int count, double scale);

   long maxLong(long[] values, int count);

   void computeLongRange(long[] values, int start, int count, MutableRange result);

   void transformLong(long[] values, int size, double[] dest, int[] aux, int mode);

   int findFloatIndex(float[] values, int count, boolean assumeSorted, float value, int startIndex);

   double sumScaledFloat(float[] values, int start, int count, double scale);

   float maxFloat(float[] values, int count);

   void computeFloatRange(float[] values, int start, int count, MutableRange result);

   void transformFloat(float[] values, int size, double[] dest, int[] aux, int mode);

   int findDoubleIndex(double[] values, int count, boolean assumeSorted, double value, int startIndex);

   double sumScaledDouble(double[] values, int start, int count, double scale);

   double maxDouble(double[] values, int count);

   void computeDoubleRange(double[] values, int start, int count, MutableRange result);

   void transformDouble(double[] values, int size, double[] dest, int[] aux, int mode);

   /**
    * The min group takes the same array-plus-count arguments as the max group; the byte list gets
    * its minimum from getByteFrom instead.
    */
   short minShort(short[] values, int count);

   int minInt(int[] values, int count);

   long minLong(long[] values, int count);

   float minFloat(float[] values, int count);

   double minDouble(double[] values, int count);

   boolean isValidBytes(int index, int capacity, byte[] bytes);

   byte getByteFrom(int index, byte[] bytes);

   /**
    * The sortedness checks take a start-and-count window, unlike the min and max methods, which
    * take only a count.
    */
   boolean isSortedShort(short[] values, int start, int count);

   boolean isSortedInt(int[] values, int start, int count);

   boolean isSortedLong(long[] values, int start, int count);

   boolean isSortedFloat(float[] values, int start, int count);

   boolean isSortedDouble(double[] values, int start, int count);
}
