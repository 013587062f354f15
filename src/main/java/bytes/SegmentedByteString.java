/*
 * Presents the first byteCount bytes of a Buffer as a read-only ByteString by holding references
 * to each segment's backing array instead of copying them. The directory's first half stores each
 * segment's exclusive end offset within this string, and its second half stores that segment's
 * start position in its array. Lookups binary-search the end offsets to pick a segment, then
 * convert a string offset into an array index. UTF-8, substring, base64 and toString first flatten
 * the bytes through toByteArray.
 */
package bytes;

import java.util.Arrays;

/**
 * An immutable byte string composed of segmented byte arrays.
 */
final class SegmentedByteString extends ByteString {
   /** The underlying byte arrays. */
   final transient byte[][] segments;
   /** Array of segment (exclusive) endpoints and offsets. */
   final transient int[] directory;
   /**
    * Two passes are made: the first counts the segments that cover byteCount so both arrays can be
    * sized exactly, and the second fills them. For example, segments holding 5 and 8 readable
    * bytes with byteCount 10 give end offsets 5 and 10.
    */
   SegmentedByteString(Buffer buffer, int byteCount) {
      super(null);
      Util.checkOffsetAndCount(buffer.size, 0, byteCount);
      // Walk through the buffer to count how many segments we'll need.
      int offset = 0;
      int segmentCount = 0;
      for (Segment s = buffer.head; offset < byteCount; s = s.next) {
         if (s.limit == s.pos) {
            // An empty segment would add an end offset equal to the previous one.
            throw new AssertionError("s.limit == s.pos"); // Empty segment.
         }
         offset += s.limit - s.pos;
         segmentCount++;
      }
      // Walk through the buffer again to assign segments and build the directory.
      this.segments = new byte[segmentCount][];
      this.directory = new int[segmentCount * 2];
      offset = 0;
      segmentCount = 0;
      for (Segment s = buffer.head; offset < byteCount; s = s.next) {
         segments[segmentCount] = s.data;
         offset += s.limit - s.pos;
         // Clamping keeps the last segment's bytes beyond byteCount out of the string, as with 13
         // becoming 10 in the example above.
         offset = offset > byteCount ? byteCount : offset;
         directory[segmentCount] = offset;
         directory[segments.length + segmentCount] = s.pos;
         // Each referenced segment is flagged shared, since this string now points at its data
         // array.
         s.shared = true;
         segmentCount++;
      }
   }

   /**
    * Returns the segment index for a byte {@code offset} in {@code bytes}, i.e. the index of
    * the segment that would contain {@code offset}.
    */
   private int segmentIndex(int offset) {
      // The search is for offset + 1 because the ends are exclusive. With ends {5, 10}, offset 4
      // finds 5 at index 0, while offset 5 misses 6 and yields insertion point 1 through ~i.
      int i = Arrays.binarySearch(directory, 0, segments.length, offset + 1);
      return i >= 0 ? i : ~i;
   }

   private ByteString toByteString() {
      return new ByteString(toByteArray());
   }

   @Override
   public String utf8() {
      return toByteString().utf8();
   }

   @Override
   public ByteString substring(int beginIndex, int endIndex) {
      return toByteString().substring(beginIndex, endIndex);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof ByteString) {
         ByteString that = (ByteString) o;
         // The size check lets segmentRangeEquals compare the whole length, one segment at a time,
         // through the other string's rangeEquals.
         return that.size() == size() && segmentRangeEquals(0, that, 0, size());
      } {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning not yet computed.
      int result = hash;
      if (result != 0) return result;

      result = 1;
      int segmentIndex = 0;
      int segmentOffset = 0;
      for (byte[] segment : segments) {
         int segmentStart = directory[segments.length + segmentIndex];
         int segmentEnd = directory[segmentIndex];
         segmentIndex++;
         // The limit is the segment's byte count, its end minus the previous end, added to its
         // start position in the array.
         for (int i = segmentStart, limit = segmentEnd - segmentOffset + segmentStart; i < limit; i++) {
            result = 31 * result + segment[i];
         }
         segmentOffset = segmentEnd;
      }

      return hash = result;
   }

   @Override
   public byte getByte(int pos) {
      // The last end offset is the string's size, so this rejects pos outside 0 to size - 1.
      Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
      int segmentIndex = segmentIndex(pos);
      // The previous segment's end is where this segment begins in the string, so pos minus it
      // plus the array start gives the index.
      int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
      int[] directory = this.directory;
      byte[][] segments = this.segments;
      return segments[segmentIndex][pos - segmentOffset + directory[segments.length + segmentIndex]];
   }

   @Override
   public int size() {
      return directory[segments.length - 1];
   }

   @Override
   public String base64() {
      return toByteString().base64();
   }

   @Override
   public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      if (offset < 0 || offset > size() - byteCount
            || otherOffset < 0 || otherOffset > other.length - byteCount) {
         return false;
      }
      int segmentIndex = segmentIndex(offset);
      while (byteCount > 0) {
         int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
         // This is the smaller of the bytes still to compare and the bytes left in the current
         // segment after offset, so each step stays within one array.
         int segmentSize = Math.min(byteCount,
               (segmentOffset + (directory[segmentIndex] - segmentOffset)) - offset);
         int arrayOffset = offset - segmentOffset + directory[segments.length + segmentIndex];
         if (!Util.arrayRangeEquals(segments[segmentIndex], arrayOffset, other,
               otherOffset, segmentSize)) {
            return false;
         }
         offset += segmentSize;
         otherOffset += segmentSize;
         byteCount -= segmentSize;
         segmentIndex++;
      }
      return true;
   }

   public boolean segmentRangeEquals(
         int offset, ByteString other, int otherOffset, int byteCount) {
      if (offset < 0 || offset > size() - byteCount) return false;
      int segmentIndex = segmentIndex(offset);
      while (byteCount > 0) {
         int segmentOffset = (segmentIndex == 0) ? 0 : directory[segmentIndex - 1];
         int segmentSize = Math.min(byteCount,
                 (segmentOffset + (directory[segmentIndex] - segmentOffset)) - offset);
         int arrayOffset = offset - segmentOffset + directory[segments.length + segmentIndex];
         // Passing this segment's array to other.rangeEquals lets the other string map otherOffset
         // through its own layout.
         if (!other.rangeEquals(otherOffset,
                 segments[segmentIndex], arrayOffset, segmentSize)) {
            return false;
         }
         offset += segmentSize;
         otherOffset += segmentSize;
         byteCount -= segmentSize;
         segmentIndex++;
      }
      return true;
   }

   public byte[] toByteArray() {
      byte[] result = new byte[directory[segments.length - 1]];
      int segmentIndex = 0;
      for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
         // Within this loop, segmentIndex holds the write position in result, which is the
         // previous segment's end offset.
         int segmentOffset = directory[segmentCount + i];
         int nextSegmentOffset = directory[i];
         System.arraycopy(
               segments[i], segmentOffset, result, segmentIndex, nextSegmentOffset - segmentIndex);
         segmentIndex = nextSegmentOffset;
      }
      return result;
   }

   @Override
   public String toString() {
      return toByteString().toString();
   }
}
