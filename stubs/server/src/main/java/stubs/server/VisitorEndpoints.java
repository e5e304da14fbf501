package stubs.server;

/**
 * The endpoints of visitors, kiosk calls, valet and packages, resident and staff.
 *
 * Records: data/visitors.json.
 */
public final class VisitorEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
