// Adapter: OkHttp's AndroidSocketAdapter for one socket class, seen through the renamed SocketAdapter k_2.
package uj;

import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class f_2 extends AndroidSocketAdapter implements k_2 {
  @SuppressWarnings("unchecked")
  public f_2(Class<?> sslSocketClass) {
    super((Class<? super SSLSocket>) sslSocketClass);
  }

  @Override
  public boolean a(SSLSocket sslSocket) {
    return matchesSocket(sslSocket);
  }

  @Override
  public boolean b() {
    return isSupported();
  }

  @Override
  public String c(SSLSocket sslSocket) {
    return getSelectedProtocol(sslSocket);
  }

  @Override
  public void d(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
    configureTlsExtensions(sslSocket, hostname, protocols);
  }
}
