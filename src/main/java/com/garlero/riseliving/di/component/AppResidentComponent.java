/*
 * Exposes ServerResidentAPI and four resident request types from the singleton graph. The request
 * getters resolve to unscoped providers in the resident modules, so each call returns a new
 * object.
 */
package com.garlero.riseliving.di.component;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point for the resident API and the resident screens' requests (App keeps it in
 * App.appResidentComponent).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppResidentComponent {
    ServerResidentAPI getServerResidentAPI();

    AddGuestRequest getAddGuestRequest();

    AddGuestScheduleRequest getAddGuestScheduleRequest();

    /**
     * Resolved by ReservationsModule.provideAddReservationsRequest, matched through the return
     * type alone.
     */
    AddReservationsRequest getAddReservationsRequestResident();

    NotificationsRequest getNotificationsRequest();
}
