/*
 * Multi-purpose holder whose fields primary, handle and secondary take different types depending
 * on the constructor and the methods used. Built from shader sources, it is a GL program: primary
 * and secondary are HashMaps, handle is the linked program, uniformLocation caches locations in
 * primary, the setUniform methods and bindTexture read them, and deleteProgram frees the program.
 * Other methods read the fields as a byte array with handle as its byte count, an Object array
 * with handle as its pair count, a frame decoder with a BitWriter, a PackageInfo with an expected
 * key, or int arrays. Each method casts on entry, so using a node set up another way throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.opengl.GLES20;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.HashMap;
import androidx.media3.common.util.Util;

public final class ProgramNode implements Seekable {
    // primary 与 secondary 的实际类型随构造方式和调用方而不同
    public Object primary;

    /**
     * Holds the GL program id (0 once deleted), a byte count in detectEncoding, a pair count in
     * addEntry, or a value passed to readTimestamp in seek.
     */
    public int handle;

    public Object secondary;

    /**
     * Compiles both stages before linking. On failure, the shaders and program created so far are
     * deleted before Preconditions2.fail is called. After a successful link, the shaders are
     * detached and deleted because the linked program no longer needs them.
     */
    public ProgramNode(String vertexSource, String fragmentSource) {
        this.primary = new HashMap();
        this.secondary = new HashMap();
        int vertexShader = compileShader(35633, vertexSource);
        int fragmentShader = compileShader(35632, fragmentSource);
        this.handle = GLES20.glCreateProgram();
        if (this.handle == 0) {
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            Preconditions2.fail("创建 OpenGL ES 3.2 Program 失败");
            // Runs only if Preconditions2.fail returns; the NullPointerException keeps the
            // constructor from completing.
            throw null;
        } else {
            GLES20.glAttachShader(this.handle, vertexShader);
            GLES20.glAttachShader(this.handle, fragmentShader);
            GLES20.glLinkProgram(this.handle);
            int[] status = new int[1];
            GLES20.glGetProgramiv(this.handle, 35714, status, 0);
            // A zero status means the link failed. The info log is read before glDeleteProgram,
            // because the program is gone afterwards.
            if (status[0] == 0) {
                String log = GLES20.glGetProgramInfoLog(this.handle);
                GLES20.glDeleteProgram(this.handle);
                GLES20.glDeleteShader(vertexShader);
                GLES20.glDeleteShader(fragmentShader);
                Preconditions2.fail(Messages.concat("OpenGL ES 3.2 Program 链接失败: ", log));
                throw null;
            } else {
                GLES20.glDetachShader(this.handle, vertexShader);
                GLES20.glDetachShader(this.handle, fragmentShader);
                GLES20.glDeleteShader(vertexShader);
                GLES20.glDeleteShader(fragmentShader);
            }
        }
    }

    /**
     * Activates the unit numbered textureUnit, binds textureId there, and sets the named sampler
     * uniform to the same unit number so the shader samples what was just bound. glUniform writes
     * to whichever program is current, and this method does not select one, so the caller must
     * have made the holder's program current.
     */
    public static void bindTexture(
            ProgramNode holder,
            String uniformName,
            int textureUnit,
            int textureId
    ) {
        GLES20.glActiveTexture(textureUnit + 33984);
        GLES20.glBindTexture(3553, textureId);
        holder.setUniformInt(textureUnit, uniformName);
    }

    /**
     * The length of the int array in secondary sets the number of uploads. Slot i receives the
     * running offset before its upload, and the offset steps by 1080, so three slots get 0, 1080
     * and 2160. Each upload gets handle, primary as an int array, and that offset.
     */
    public static void uploadAll(ProgramNode layer, TextureStream detector) {
        int primarySize = ((int[]) layer.secondary).length;
        int residual = 0;

        for (int i = 0; i < primarySize; ++i) {
            ((int[]) layer.secondary)[i] = residual;
            TextureUploader.upload(layer.handle, (int[]) layer.primary, residual, detector);
            residual += 1080;
        }
    }

    /**
     * Returns the compiled shader id. A failed compile deletes the shader and throws a
     * RuntimeException carrying the info log and the full source. The label is VERTEX only for
     * GL_VERTEX_SHADER and FRAGMENT for any other type. A failed create goes to
     * Preconditions2.fail, and 0 is returned only if that call returns.
     */
    public static int compileShader(final int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            final int[] status = new int[1];
            GLES20.glGetShaderiv(shader, 35713, status, 0);
            if (status[0] == 0) {
                String msg = GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                final String stageName = (type == GLES20.GL_VERTEX_SHADER) ? "VERTEX" : "FRAGMENT";
                final String fullError = "编译 GLES 3.2 " + stageName + " Shader 失败: " + msg + "\nShader Code:\n" + source;
                throw new RuntimeException(fullError);
            } else {
                return shader;
            }
        } else {
            Preconditions2.fail(EngineHelpers.typedMessage(type, "创建 OpenGL ES 3.2 Shader 失败, type: "));
            return 0;
        }
    }

    /**
     * Reads a window of at most 112800 bytes from the current input position and walks it in
     * 188-byte packets. Each packet timestamp is turned into microseconds through the FrameDecoder
     * in primary, and the method picks a byte position or time for the target.
     */
    @Override
    public SeekResult seek(
            final RandomAccessInput input, final long timeUs
    ) throws NetworkIoException, DemuxException, ThresholdProcessorException, MetadataException, SeekException,
            EncodingException, EOFException, InterruptedIOException {
        long inputPosition = input.getPosition();
        // Takes the lesser of 112800 and the bytes left; e.g. length 50000 at position 20000 gives
        // 30000.
        int readLength = (int) Math.min(112800L, input.getLength() - inputPosition);
        BitWriter tsBuffer = (BitWriter) this.secondary;
        tsBuffer.ensureCapacity(readLength);
        input.readFully(0, readLength, tsBuffer.data);
        int endOfPacketsPosition = tsBuffer.limit;
        long positionOfLastPacket = -1;
        long startTime = -1;
        // -9223372036854775807L, Long.MIN_VALUE + 1, serves as the no-time marker both for
        // readTimestamp results and for startTimeOfState.
        long startTimeOfState = -9223372036854775807L;
        while (true) {
            // The scan continues while a full 188-byte packet remains unread. It also stops when
            // the next sync position's packet would run past the read end.
            if (tsBuffer.size() >= 188) {
                byte[] data = tsBuffer.data;
                int search = tsBuffer.position;
                int syncBytePosition = FlareIcons.findSync(
                        search, endOfPacketsPosition, data
                );
                int tsEndPosition = syncBytePosition + 188;
                if (tsEndPosition <= endOfPacketsPosition) {
                    long pesStartPosition = FlareIcons.readTimestamp(tsBuffer, syncBytePosition, this.handle);

                    if (pesStartPosition != -9223372036854775807L) {
                        long pesTime = ((FrameDecoder) this.primary).toTimeUs(pesStartPosition);

                        // For the first timestamp past the target, the result depends on what came
                        // before. With no earlier timestamp, that time is returned with -1 and the
                        // window start. Otherwise, the position of the last packet seen at or
                        // before the target is returned.
                        if (pesTime > timeUs) {
                            if (startTimeOfState == -9223372036854775807L) {
                                return new SeekResult(pesTime, -1, inputPosition);
                            } else {
                                return new SeekResult(
                                        -9223372036854775807L, 0, inputPosition + startTime
                                );
                            }
                        }
                        startTimeOfState = pesTime;
                        // A timestamp less than 100000 µs before the target is close enough. E.g.
                        // with target 5000000, a packet at 4950000 returns that packet's position
                        // at once.
                        if (100000L + startTimeOfState > timeUs) {
                            return new SeekResult(-9223372036854775807L, 0, inputPosition + syncBytePosition);
                        }
                        startTime = syncBytePosition;
                    }

                    // Skips to the end of this packet and records that end as the last scanned
                    // position.
                    tsBuffer.advance(tsEndPosition);
                    positionOfLastPacket = tsEndPosition;
                    continue;
                }
            }

            break;
        }

        // Running out of data after seeing only earlier timestamps returns the last time with -2
        // and the end of the last scanned packet. Seeing no timestamp at all gives NOT_FOUND.
        if (startTimeOfState != -9223372036854775807L) {
            return new SeekResult(startTimeOfState, -2, inputPosition + positionOfLastPacket);
        } else {
            return SeekResult.NOT_FOUND;
        }
    }

    /**
     * Digests each signing certificate of the PackageInfo in primary and compares the digest with
     * the key in secondary. The first non-null digest that differs is reported as a
     * PublicKeyUnmatch event and the method returns true. Null or empty signatures, null digests,
     * or digests that all match give false.
     */
    public boolean signatureMismatch(ReportContext verifier) {
        String expectedKey = (String) this.secondary;
        Signature[] signatures = ((PackageInfo) this.primary).signatures;
        if (signatures != null && signatures.length != 0) {
            for (Signature signature : signatures) {
                String actualKey = ProgressDefaults.digest(verifier, signature.toByteArray());
                if (actualKey != null && !TextUtils.equals(actualKey, expectedKey)) {
                    EventReporter.report(verifier, "biz", "PublicKeyUnmatch", "Got " + actualKey + ", expected " + expectedKey);
                    return true;
                }
            }

        }
        return false;
    }

    public void ensureCapacity(int minCapacity) {
        byte[] data = (byte[]) this.primary;
        // Grows to double the length, or to the request if that is larger.
        if (minCapacity > data.length) {
            // E.g. a 16-byte array asked for 40 grows to 40, and asked for 20 grows to 32.
            this.primary = Arrays.copyOf(data, Math.max(data.length * 2, minCapacity));
        }
    }

    /**
     * Picks a charset from the first bytes of the array in primary, using handle as the byte
     * count. The result is cached in secondary, so later calls return it without looking at the
     * bytes again. With fewer than 2 bytes, the answer is UTF-8.
     */
    public String detectEncoding() {
        String encoding = (String) this.secondary;
        if (encoding == null) {
            if (this.handle < 2) {
                encoding = "UTF-8";
                this.secondary = encoding;
            } else {
                byte[] data = (byte[]) this.primary;
                byte first = data[0];
                // A leading zero byte gives UTF-32BE when four bytes begin 00 00 FE FF, and UTF-32
                // for any other four-byte 00 00 start. Everything else with a leading zero is
                // UTF-16BE.
                if (first == 0) {
                    if (this.handle >= 4 && data[1] == 0) {
                        if ((data[2] & 255) == 254 && (data[3] & 255) == 255) {
                            encoding = "UTF-32BE";
                            this.secondary = encoding;
                        } else {
                            encoding = "UTF-32";
                            this.secondary = encoding;
                        }
                    } else {
                        encoding = "UTF-16BE";
                        this.secondary = encoding;
                    }
                } else if ((first & 255) < 128) {
                    if (data[1] != 0) {
                        encoding = "UTF-8";
                        this.secondary = encoding;
                    } else if (this.handle >= 4 && data[2] == 0) {
                        encoding = "UTF-32LE";
                        this.secondary = encoding;
                    } else {
                        encoding = "UTF-16LE";
                        this.secondary = encoding;
                    }
                } else if ((first & 255) == 239) {
                    encoding = "UTF-8";
                    this.secondary = encoding;
                } else if ((first & 255) == 254) {
                    encoding = "UTF-16";
                    this.secondary = encoding;
                } else if (this.handle >= 4 && data[2] == 0) {
                    encoding = "UTF-32";
                    this.secondary = encoding;
                } else {
                    encoding = "UTF-16";
                    this.secondary = encoding;
                }
            }
        }

        return encoding;
    }

    /**
     * Only handle values 2 and 3 give nonzero flags.
     */
    public int encodingFlags() {
        switch (this.handle) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }

    /**
     * Looks each name up once through GL and caches the location in primary. An unknown uniform's
     * -1 is cached as well, and the setUniform methods skip negative locations. The cache lasts
     * until deleteProgram clears it.
     */
    public int uniformLocation(String name) {
        HashMap<String, Object> map = (HashMap<String, Object>) this.primary;
        Object o = map.get(name);
        if (o == null) {
            o = GLES20.glGetUniformLocation(this.handle, name);
            map.put(name, o);
        }

        return ((Number) o).intValue();
    }

    /**
     * handle is zeroed after deletion, so a second call skips glDeleteProgram. Clearing both maps
     * stops cached locations from a deleted program being reused.
     */
    public void deleteProgram() {
        if (this.handle != 0) {
            GLES20.glDeleteProgram(this.handle);
            this.handle = 0;
        }

        ((HashMap) this.primary).clear();
        ((HashMap) this.secondary).clear();
    }

    @Override
    public void release() {
        // Appends zero bytes from the shared empty array to the BitWriter in secondary.
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        ((BitWriter) this.secondary).append(empty, empty.length);
    }

    public void setUniformFloat(String name, float value) {
        int location = uniformLocation(name);
        if (location >= 0) {
            GLES20.glUniform1f(location, value);
        }
    }

    /**
     * The parameters come value first, unlike the other setters, and bindTexture calls it in that
     * order.
     */
    public void setUniformInt(int value, String name) {
        int location = uniformLocation(name);
        if (location >= 0) {
            GLES20.glUniform1i(location, value);
        }
    }

    public void setUniformVec2(String name, float x, float y) {
        int location = uniformLocation(name);
        if (location >= 0) {
            GLES20.glUniform2f(location, x, y);
        }
    }

    /**
     * Stores key and step as a pair in primary at slots 2 × handle and 2 × handle + 1, then
     * increments handle. The array grows through BatchIcons.grow whenever (handle + 1) × 2 exceeds
     * its length. E.g. the eight-slot start holds four pairs, and a fifth pair needs ten slots.
     */
    public void addEntry(String key, ExecutionStep step) {
        int needed = this.handle + 1;
        Object[] entries = (Object[]) this.primary;
        int length = entries.length;
        int required = needed + needed;
        if (required > length) {
            entries = Arrays.copyOf(entries, BatchIcons.grow(length, required));
            this.primary = entries;
        }

        int count = this.handle;
        int index = count + count;
        entries[index] = key;
        entries[index + 1] = step;
        this.handle = count + 1;
    }

    /**
     * Sets up the pair layout for addEntry: eight slots, room for four pairs, and a count of zero.
     */
    public ProgramNode() {
        this.primary = new Object[8];
        this.handle = 0;
    }

    /**
     * Leaves primary and secondary null and handle 0, so a caller must assign the fields before
     * any method that casts them.
     */
    public ProgramNode(int ignored) {}
}
