package stubs.server;

/**
 * The endpoints of work orders, tasks, assignments and activities.
 *
 * Records: data/workorders.json.
 */
public final class WorkOrderEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
