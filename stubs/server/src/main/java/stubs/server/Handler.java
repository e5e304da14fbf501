package stubs.server;

/** Answers one request to a route. */
public interface Handler {
    Reply handle(Request request) throws Exception;
}
