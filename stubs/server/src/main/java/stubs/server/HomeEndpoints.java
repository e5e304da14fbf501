package stubs.server;

/**
 * The endpoints of the homes, feature menus, notifications, profile and settings of resident and staff.
 *
 * Records: data/home.json.
 */
public final class HomeEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
