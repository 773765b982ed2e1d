/*
 * Adapter factory for SSL sockets from the com.google.android.gms.org.conscrypt package. a checks
 * the socket's class name against that package followed by a dot. b walks up the socket's class
 * chain to the first class whose simple name is OpenSSLSocketImpl and wraps it in an f_2.
 */
package uj;

import javax.net.ssl.SSLSocket;

import vi.Intrinsics;

public final class e_2 implements j_2.a_2 {
  public final String a;

  public e_2() {
    a = "com.google.android.gms.org.conscrypt";
  }

  @Override
  public final boolean a(SSLSocket sslSocket) {
    String name = sslSocket.getClass().getName();
    return dj.i_2.j0(name, a + ".", false);
  }

  @Override
  public final k_2 b(SSLSocket sslSocket) {
    Class<?> socketClass = sslSocket.getClass();
    Class<?> originalClass = socketClass;
    while (!Intrinsics.areEqual(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
      socketClass = socketClass.getSuperclass();
      if (socketClass == null) {
        // This is reached when the walk passes Object without a match. The message names the
        // socket's own class.
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
      }
    }

    return new f_2(socketClass);
  }
}
