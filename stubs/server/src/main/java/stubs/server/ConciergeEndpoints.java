package stubs.server;

/**
 * The endpoints of the concierge (vendors, services, products, cart, orders), Mindbody, LifeStart,
 * Burbank, lease renewal and the Schindler elevator.
 *
 * Records: data/concierge.json.
 */
public final class ConciergeEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
