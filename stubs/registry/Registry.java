// Stand-in: a registry of entries made from requests (logTag its log tag); createEntry makes a request's entry, or
// null when there is no request.
package registry;

import entries.Entry;
import logs.LogTag;
import requests.Request;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public static final LogTag logTag = new LogTag("Registry");
    public final List<Entry> entries = new ArrayList<>();

    public Entry createEntry(Request request) {
        return request == null ? null : new Entry(request);
    }
}
