/*
 * Feeds fake beacons to the AltBeacon library, which reads them through getBeacons.
 * createBasicSimulatedBeacons appends four beacons at once, while createTimedSimulatedBeacons
 * starts from an empty list and has a scheduled task add one prepared beacon every 10 seconds,
 * then clear the list and stop. The beacons list is shared between the scheduler thread and
 * callers of getBeacons, and both lock on the simulator instance. Neither creation method does
 * anything while USE_SIMULATED_BEACONS is false.
 */
package com.garlero.riseliving.ui.common.doorAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.AltBeacon;
import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.simulator.BeaconSimulator;

/**
 * Class that simulates some fake beacons for debugging purposes
 *
 */

public class TimedBeaconSimulator implements BeaconSimulator {
    public static final String TAG = "TimedBeaconSimulator";
    //ArrayList of beacons in range
    public ArrayList beacons = new ArrayList<>();
    /**
     * Stays null until createTimedSimulatedBeacons runs; the periodic task reads this field to
     * shut its own executor down.
     */
    public ScheduledExecutorService scheduleTaskExecutor;
    //simulation is switched on while this flag is true
    public boolean USE_SIMULATED_BEACONS = true;

     /**
      * Appends and never clears, so calling it twice leaves eight entries, each beacon present
      * twice.
      */
     public void createBasicSimulatedBeacons() {
        if (USE_SIMULATED_BEACONS) {
            Beacon beacon1 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("18").setId3("9").setRssi(-55).setTxPower(-55).build();
            Beacon beacon2 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("10").setId3("15").setRssi(-55).setTxPower(-55).build();
            Beacon beacon3 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("1").setId3("11").setRssi(-55).setTxPower(-55).build();
            Beacon beacon4 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("7").setId3("9").setRssi(-55).setTxPower(-55).build();

            beacons.add(beacon1);
            beacons.add(beacon2);
            beacons.add(beacon3);
            beacons.add(beacon4);
        }
    }

    /**
    Simulates beacons appearing one by one in detection field
     */
    public void createTimedSimulatedBeacons() {
        if (USE_SIMULATED_BEACONS) {
            beacons = new ArrayList<Beacon>();

            Beacon beacon1 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("18").setId3("9").setRssi(-55).setTxPower(-55).build();
            Beacon beacon2 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("10").setId3("15").setRssi(-55).setTxPower(-55).build();
            Beacon beacon3 = new AltBeacon.Builder().setId1("CF7E1C79-43E9-44FF-886F-1D1F7DA6997A").setId2("1").setId3("3").setRssi(-55).setTxPower(-55).build();
            Beacon beacon4 = new AltBeacon.Builder().setId1("DF7E1C79-43E9-44FF-886F-1D1F7DA6997A").setId2("1").setId3("4").setRssi(-55).setTxPower(-55).build();

            beacons.add(beacon1);
            beacons.add(beacon2);
            beacons.add(beacon3);
            beacons.add(beacon4);
            // The task needs the full sequence while beacons grows from empty, so the four beacons
            // are copied out before the list is cleared.
            ArrayList finalBeacons = new ArrayList<>(beacons);
            beacons.clear();
            scheduleTaskExecutor = Executors.newScheduledThreadPool(5);
            // Initial delay 0 and period 10 seconds: beacons appear at 0, 10, 20 and 30 seconds,
            // and the tick at 40 seconds finds 4 of 4 present, clears the list and stops.
            scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    // An exception escaping run would suppress all later runs of a fixed-rate
                    // task, so catching it here keeps the schedule going.
                    try {
                        // Uses the same monitor as the synchronized getBeacons, so a reader never
                        // sees an add or clear halfway through.
                        synchronized (TimedBeaconSimulator.this) {
                        // The current size doubles as the index of the next beacon: with two
                        // present, index 2 (the third) is added.
                        if (finalBeacons.size() > beacons.size()) {
                          beacons.add((Beacon) finalBeacons.get(beacons.size()));
                        } else {
                            beacons.clear();
                          // After shutdown the periodic task does not run again, so the list stays
                          // empty from then on.
                          scheduleTaskExecutor.shutdown();
                        }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 10, TimeUnit.SECONDS);
        }
    }

    /**
     * Returns an empty list when neither creation method has added anything, since beacons starts
     * out empty.
     */
    @Override
    public synchronized List<Beacon> getBeacons() {
        // Returns a snapshot of the current list, so later ticks do not change what callers see.
        return new ArrayList<Beacon>(beacons);
    }
}
