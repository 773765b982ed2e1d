/*
 * Contract for a per-socket TLS adapter: whether it handles a socket, a flag, a string read from a
 * socket, and setup of a socket with a hostname and protocol list.
 */
package uj;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface k_2 {

  boolean a(SSLSocket sslSocket);

  boolean b();

  String c(SSLSocket sslSocket);

  void d(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
}
