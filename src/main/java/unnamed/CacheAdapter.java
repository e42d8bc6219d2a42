package unnamed;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.InternalCache;
import okhttp3.internal.http.CacheRequest;
import okhttp3.internal.http.CacheStrategy;

/**
 * Exposes a Cache through OkHttp's InternalCache; each method passes straight to a Cache call.
 */
public final class CacheAdapter implements InternalCache {
  final Cache cache;

  public CacheAdapter(Cache cache) {
    this.cache = cache;
  }

  @Override
  public Response get(Request request) {
    return cache.a(request);
  }

  @Override
  public CacheRequest put(Response response) {
    return Cache.a(cache, response);
  }

  @Override
  public void remove(Request request) throws IOException {
    Cache.a(cache, request);
  }

  @Override
  public void update(Response cached, Response network) {
    // This call receives only the two responses, not the held cache.
    Cache.a(cached, network);
  }

  @Override
  public void trackConditionalCacheHit() {
    Cache.a(cache);
  }

  @Override
  public void trackResponse(CacheStrategy cacheStrategy) {
    Cache.a(cache, cacheStrategy);
  }
}
