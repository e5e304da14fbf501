package stubs.server;

/**
 * One part's endpoints of the back-end stand-in. Each implementation is listed in
 * META-INF/services/stubs.server.Endpoints and registers its routes when the server starts.
 */
public interface Endpoints {
    void register(Routes routes, Store store);
}
