package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import okhttp3.Cache;
import okhttp3.internal.DiskLruCache;

import okio.BufferedSource;
import okio.Okio;

/**
 * An iterator over the URLs in a cache.
 */
public final class CacheEntryIterator implements Iterator<String> {

  final Iterator<DiskLruCache.Snapshot> snapshots;
  String nextUrl;
  boolean canRemove;
	final Cache cache;

public CacheEntryIterator(Cache inCache) throws IOException {
    this.cache = inCache;
	this.snapshots = Cache.b(this.cache).snapshots();
  }

  @Override public final boolean hasNext() {
    // A pending URL is kept, so repeated hasNext calls do not advance.
    if (nextUrl != null) return true;

    canRemove = false; // Prevent delegate.remove() on the wrong item!
    while (snapshots.hasNext()) {
      DiskLruCache.Snapshot snapshot = snapshots.next();
      try {
        // The first line of entry 0 is read as the URL; unreadable snapshots are skipped.
        BufferedSource metadata = Okio.buffer(snapshot.getSource(0));
        nextUrl = metadata.readUtf8LineStrict();
        return true;
      } catch (IOException ignored) {
        // We couldn't read the metadata for this snapshot; skip it.
      } finally {
        // Each snapshot is closed after reading, whether or not the read worked.
        snapshot.close();
      }
    }

    return false;
  }

  @Override public final void remove() {
    // remove acts on the snapshot from the last next, and only until hasNext looks further.
    if (!canRemove) throw new IllegalStateException("remove() before next()");
    snapshots.remove();
  }

  @Override public final String next() {
    if (!hasNext()) throw new NoSuchElementException();
    String result = nextUrl;
    nextUrl = null;
    canRemove = true;
    return result;
  }
}
