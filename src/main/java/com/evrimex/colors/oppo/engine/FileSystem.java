/*
 * Base file system that maps Path2 values to java.io.File and wraps file handles in seekable-file,
 * sink and source types. Class loading picks NioFileSystem as the default when java.nio.file.Files
 * can be loaded, otherwise a plain SystemFileSystem. It also parses the temporary directory from
 * the java.io.tmpdir property. In the methods that catch Throwable, checked exceptions go through
 * sneakyThrow and propagate undeclared; close does nothing.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.Objects;
import okio.Timeout;

public abstract class FileSystem implements Closeable {
  public static final EmptyMarker31 Companion = new EmptyMarker31();
  /**
   * The local machine's default file system.
   */
  public static final SystemFileSystem defaultFileSystem;
  /**
   * The path to the temporary directory of the local machine.
   */
  public static final Path2 tempDirectory;

  static {
    SystemFileSystem fileSystem;
    try {
      // Probes for the class; ClassNotFoundException selects the fallback below.
      Class.forName("java.nio.file.Files");
      fileSystem = new NioFileSystem();
    }
    catch (ClassNotFoundException ignore) {
      fileSystem = new SystemFileSystem();
    }
    defaultFileSystem = fileSystem;
    BufferFactory pathCompanion = Path2.Companion;
    String tmpDir = System.getProperty("java.io.tmpdir");
    // The getClass calls are null checks: if java.io.tmpdir is unset, class initialization fails
    // with NullPointerException.
    tmpDir.getClass();
    pathCompanion.getClass();
    tempDirectory = BufferFactory.parse(tmpDir);
    // requireNonNull makes class initialization fail if the loader is null, as for the bootstrap
    // loader.
    new ResourceLoader(Objects.requireNonNull(ResourceLoader.class.getClassLoader()));
  }

  public void rejectWrite(Path2 path) {
    try {
      path.getClass();
      // Always fails after the null check on path; the checked IOException escapes through
      // sneakyThrow.
      throw new IOException(this + " is read-only");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void delete(Path2 path) {
    try {
      path.getClass();
      // Thread.interrupted also clears the thread's interrupt flag.
      if (Thread.interrupted()) {
        throw new InterruptedIOException("interrupted");
      } else {
        File file = path.toFile();
        // A failed delete counts as success when the file no longer exists, so deleting a missing
        // path is not an error.
        if (!file.delete() && file.exists()) {
          throw new IOException("failed to delete " + path);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public FileMetadata metadata(Path2 path) {
    path.getClass();
    File file = path.toFile();
    boolean isFile = file.isFile();
    boolean isDirectory = file.isDirectory();
    long attributes = file.lastModified();
    long length = file.length();
    // File reports false and 0 for a missing path, so null is returned only when every probe looks
    // empty and exists() confirms absence; an existing empty file still gets metadata with length
    // 0.
    return !isFile && !isDirectory && attributes == 0L && length == 0L && !file.exists()
      ? null
      : new FileMetadata(isFile, isDirectory, null, length, null, attributes, null);
  }

  public SeekableFile openReadOnly(Path2 path) {
    try {
      path.getClass();
      return new SeekableFile(new RandomAccessFile(path.toFile(), "r"));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public BufferedWriterSink sink(Path2 path, boolean mustCreate) {
    try {
      if (mustCreate && FilePathFactory.exists(this, path)) {
        throw new IOException(path + " already exists.");
      } else {
        File file = path.toFile();
        // Append is false, so an existing file is truncated to zero length.
        FileOutputStream stream = new FileOutputStream(file, false);
        return new FileSink(stream, new Timeout());
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public ClosableStream source(Path2 path) {
    try {
      path.getClass();
      File file = path.toFile();
      return new InputStreamSource(new FileInputStream(file), Timeout.NONE);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void close() {
  }

  /**
   * Rethrows any throwable, including checked exceptions, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is not checked at run time, so the original throwable
    // propagates unchanged; the declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
