/*
 * Parses a mesh payload into a list of StageArray meshes and returns null for any malformed or
 * unsupported input. After a leading zero byte and seven skipped bytes, an encoding tag selects
 * raw or deflated data. The payload is a run of size-prefixed boxes: mesh boxes are decoded and
 * all other boxes are skipped. A mesh holds a table of floats, bit-packed five-component points
 * that index that table, and sub-meshes whose bit-packed indices pick points and split them into
 * xyz positions and two texture coordinates.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class ZlibSampleParser {
   /**
    * Natural log of 2, used to turn Math.log values into base-2 bit widths.
    */
   public static final double LN2;
   public static final int ZERO = 0;

   static {
      LN2 = Math.log(2.0D);
   }

   public static ArrayList parseSamples(BitReader input) {
      BitReader data = input;
      // Any first byte other than zero makes the method return null.
      if (input.readUnsignedByte() == 0) {
         input.skipBytes(7);
         int encoding = input.readInt();
         // "dfl8": deflate-compressed payload
         if (encoding == 1684433976) {
            data = new BitReader();
            // With nowrap set to true, the Inflater expects raw deflate data with no zlib header
            // or checksum.
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
               inflated = Bits.inflate(input, data, inflater);
            } catch (Throwable e) {
               // The inflater is ended on all three paths (exception, false result and success) to
               // free its native memory.
               inflater.end();
               throw e;
            }

            if (!inflated) {
               inflater.end();
               return null;
            }

            inflater.end();
         // "raw ": uncompressed payload
         } else if (encoding != 1918990112) {
            return null;
         }

         ArrayList meshes = new ArrayList();
         // For raw data, data is still input, so the box walk starts just after the encoding tag.
         int position = data.position;
         int limit = data.limit;
         int end;

         for (; position < limit; position = end) {
            // The size counts from the box start and includes the size field itself. For example,
            // a box at 16 with size 20 ends at 36.
            end = data.readInt() + position;
            // A bad size rejects the whole payload instead of skipping just that box.
            if (end <= position || end > limit) {
               return null;
            }

            // "mesh" box
            if (data.readInt() == 1835365224) {
               int vertexCount = data.readInt();
               StageArray mesh;
               parsed: {
                  invalid: {
                     // A value count outside 1..10000, or a point count outside 1..32000, falls
                     // through to a null mesh and fails the parse.
                     if (vertexCount > 0 && vertexCount <= 10000) {
                        float[] coordinates = new float[vertexCount];

                        for (int i = 0; i < vertexCount; ++i) {
                           coordinates[i] = Float.intBitsToFloat(data.readInt());
                        }

                        int pointCount = data.readInt();
                        if (pointCount > 0 && pointCount <= 32000) {
                           double log = Math.log(vertexCount * 2.0D);
                           double ln2 = LN2;
                           // Each delta is ceil(log2(2 * count)) bits wide. For example, 100
                           // values give ceil(log2 200) = 8 bits.
                           int coordinateBits = (int) Math.ceil(log / ln2);
                           byte[] bytes = data.data;
                           BitArrayReader reader = new BitArrayReader(bytes, bytes.length);
                           // The bit reader shares the byte array and starts at the byte after the
                           // point count, converted to a bit offset.
                           reader.setPosition(data.position * 8);
                           float[] points = new float[pointCount * 5];
                           // Each of the five components tracks its own previous index, starting
                           // at 0.
                           int[] previous = new int[5];
                           int out = 0;

                           for (int point = 0; point < pointCount; ++point) {
                              int component = 0;
                              while (component < 5) {
                                 int base = previous[component];
                                 int encoded = reader.readBits(coordinateBits);
                                 // zigzag-decoded delta from the previous index
                                 int index = (encoded >> 1 ^ -(encoded & 1)) + base;
                                 // For example, encoded 5 decodes to -3 and encoded 4 decodes to
                                 // 2, each added to that component's previous index. An index
                                 // outside the table aborts the parse.
                                 if (index >= vertexCount || index < 0) {
                                    break invalid;
                                 }

                                 // Points hold the looked-up floats, not the indices, stored as
                                 // five consecutive floats per point.
                                 points[out] = coordinates[index];
                                 previous[component] = index;
                                 ++component;
                                 ++out;
                              }
                           }

                           // align to the next byte boundary
                           reader.setPosition(reader.getPosition() + 7 & ~7);
                           int subMeshCount = reader.readBits(32);
                           // A sub-mesh count of zero or less leaves mesh null and fails the
                           // parse.
                           if (subMeshCount > 0) {
                              CodedOutput[] subMeshes = new CodedOutput[subMeshCount];

                              for (int subMesh = 0; subMesh < subMeshCount; ++subMesh) {
                                 int textureId = reader.readBits(8);
                                 int drawMode = reader.readBits(8);
                                 int indexCount = reader.readBits(32);
                                 if (indexCount <= 0 || indexCount > 128000) {
                                    break invalid;
                                 }

                                 int indexBits = (int) Math.ceil(Math.log(pointCount * 2.0D) / ln2);
                                 float[] positions = new float[indexCount * 3];
                                 float[] textureCoords = new float[indexCount * 2];
                                 // Point index deltas chain through one sub-mesh starting from 0
                                 // and restart at 0 for the next sub-mesh.
                                 int pointIndex = 0;

                                 for (int i = 0; i < indexCount; ++i) {
                                    int encoded = reader.readBits(indexBits);
                                    pointIndex = (encoded >> 1 ^ -(encoded & 1)) + pointIndex;
                                    if (pointIndex < 0 || pointIndex >= pointCount) {
                                       break invalid;
                                    }

                                    // Components 0 to 2 of a point become a position, and
                                    // components 3 and 4 become a texture coordinate.
                                    int target = i * 3;
                                    int source = pointIndex * 5;
                                    positions[target] = points[source];
                                    positions[target + 1] = points[source + 1];
                                    positions[target + 2] = points[source + 2];
                                    target = i * 2;
                                    textureCoords[target] = points[source + 3];
                                    textureCoords[target + 1] = points[source + 4];
                                 }

                                 subMeshes[subMesh] = new CodedOutput(positions, textureId, drawMode, textureCoords);
                              }

                              mesh = new StageArray(subMeshes);
                              break parsed;
                           }
                        }
                     }
                  }

                  mesh = null;
               }

               if (mesh == null) {
                  return null;
               }

               meshes.add(mesh);
            }

            // Jumping to end skips any unread tail of a mesh box and the whole body of other
            // boxes, because the bit reader's progress is never written back to data.
            data.setPosition(end);
         }

         // The list is empty when the payload holds no mesh boxes.
         return meshes;
      } else {
         return null;
      }
   }
}
