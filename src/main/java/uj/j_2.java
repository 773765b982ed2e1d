/*
 * Socket adapter that delegates to a second k_2 created on demand by its a_2 factory. a only asks
 * the factory whether it accepts the socket, and b always returns true. c and d build the delegate
 * from the first accepted socket under this object's lock, cache it in field a, and forward to it.
 * With no delegate, c returns null and d does nothing.
 */
package uj;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import vi.Intrinsics;

public final class j_2 implements k_2 {
  public final a_2 b;
  /**
   * Once set, the delegate is reused for every later socket, even ones the factory would reject.
   */
  public k_2 a;

  public interface a_2 {
    boolean a(SSLSocket sslSocket);

    k_2 b(SSLSocket sslSocket);
  }

  public j_2(a_2 b) {
    this.b = b;
  }

  @Override
  public final boolean a(SSLSocket sslSocket) {
    return b.a(sslSocket);
  }

  @Override
  public final boolean b() {
    return true;
  }

  @Override
  public final String c(SSLSocket sslSocket) {
    k_2 adapter;
    // The delegate is created lazily from the first socket the factory accepts.
    synchronized (this) {
      // The check and the assignment happen under one lock, so concurrent first calls create only
      // one delegate.
      if (a == null && b.a(sslSocket)) {
        a = b.b(sslSocket);
      }
      adapter = a;
    }
    return adapter != null ? adapter.c(sslSocket) : null;
  }

  @Override
  public final void d(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
    Intrinsics.checkNotNullParameter(protocols, "protocols");
    k_2 adapter;
    synchronized (this) {
      if (a == null && b.a(sslSocket)) {
        a = b.b(sslSocket);
      }
      adapter = a;
    }
    if (adapter != null) {
      adapter.d(sslSocket, hostname, protocols);
    }
  }
}
