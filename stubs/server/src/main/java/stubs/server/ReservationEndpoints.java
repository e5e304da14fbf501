package stubs.server;

/**
 * The endpoints of reservations and amenities, resident and staff.
 *
 * Records: data/reservations.json.
 */
public final class ReservationEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
