package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/** An HTTP authenticator that always returns null. */
public final class NullAuthenticator implements Authenticator {
	
  @Override
public final Request authenticate(Route route, Response response) {
    // Returning null tells OkHttp not to retry, leaving challenges unanswered.
    return null;
  }

}
