/*
 * Gives positioned, reference-counted access to a RandomAccessFile. The object's monitor guards
 * every seek, read, length and close on the file. The separate ReentrantLock guards the lifecycle
 * state, which is the closed flag and refCount. openChannel counts each ThrottledSource it hands
 * out. close marks the codec closed and closes the file itself only if the count is zero at that
 * moment.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class Codec implements Closeable {
   /**
    * Incremented once per openChannel call; read and written only while holding lock.
    */
   public int refCount;
   public final RandomAccessFile file;
   public final ReentrantLock lock = new ReentrantLock();
   public boolean closed;

   public Codec(RandomAccessFile file) {
      this.file = file;
   }

   /**
    * Seek and read share one monitor so concurrent callers cannot move the file pointer between
    * them. The loop is needed because a single read may return fewer bytes than asked. The result
    * is -1 only when end of file comes before any byte; otherwise it is the number of bytes read,
    * which can fall short of byteCount at end of file.
    */
   public final int read(long fileOffset, byte[] array, int arrayOffset, int byteCount) {
      synchronized(this) {
         try {
            this.file.seek(fileOffset);
            int bytesRead = 0;

            while(bytesRead < byteCount) {
               int result = this.file.read(array, arrayOffset + bytesRead, byteCount - bytesRead);
               if (result == -1) {
                  if (bytesRead == 0) {
                     return -1;
                  }
                  break;
               }

               bytesRead += result;
            }

            return bytesRead;
         } catch (IOException e) {
            throw sneakyThrow(e);
         }
      }
   }

   /**
    * The count is raised under the same lock that close checks, so a channel opened before close
    * keeps the file open.
    */
   public final ThrottledSource openChannel(long position) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         ++this.refCount;
      } finally {
         lock.unlock();
      }

      return new ThrottledSource(this, position);
   }

   @Override
   public final void close() {
      ReentrantLock lock = this.lock;
      lock.lock();

      boolean noOpenChannels;
      try {
         // A repeated close returns at once.
         if (this.closed) {
            return;
         }

         this.closed = true;
         noOpenChannels = this.refCount == 0;
      } finally {
         lock.unlock();
      }

      // The file is only closed once no channel is still open.
      if (noOpenChannels) {
         synchronized(this) {
            try {
               this.file.close();
            } catch (IOException e) {
               throw sneakyThrow(e);
            }
         }
      }
   }

   /**
    * Throws IllegalStateException once closed; the length itself is read under the monitor, like
    * reads.
    */
   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      long length;
      synchronized(this) {
         length = this.file.length();
      }

      return length;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
