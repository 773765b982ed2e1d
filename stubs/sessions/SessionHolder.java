// Stand-in: a library's holder of the current session, as the merged callbacks read it (session: null until one starts; response: in-app messaging's last fetch response).
package sessions;

public final class SessionHolder {
    public Object session;
    public fetching.FetchResponse response;
}
