package stubs.server;

/**
 * The endpoints of messages, community, management updates, events, forms and contacts.
 *
 * Records: data/community.json.
 */
public final class CommunityEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
