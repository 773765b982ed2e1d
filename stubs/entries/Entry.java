// Stand-in: one entry of registry.Registry, made from a request.
package entries;

import requests.Request;

public final class Entry {
    public final Request request;

    public Entry(Request request) {
        this.request = request;
    }
}
