// Stand-in: a request that registry.Registry makes an entry from; nothing of it is read.
package requests;

public final class Request {
}
