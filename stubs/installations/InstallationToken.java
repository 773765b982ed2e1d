// Firebase stand-in: the installations SDK's auth token result (not served); getToken the token string.
package installations;

public final class InstallationToken {
    private final String token;

    public InstallationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
