/*
 * Records one processed elevator reader event: building, floor, reader, floor button label and a
 * process time. Equality and hashing rely only on the building id.
 */
package com.dallanex.kastlesdk.ble.model;

public class KSBLEElevatorReaderProcessInfo {

    /**
     * Sole key for equals and hashCode.
     */
    public Integer buildingId;
    public Integer floorId;
    public Integer readerId;
    public String floorButtonLabel;
    public long processTime;

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getFloorButtonLabel() {
        return floorButtonLabel;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public long getProcessTime() {
        return processTime;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorButtonLabel(String floorButtonLabel) {
        this.floorButtonLabel = floorButtonLabel;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    /**
     * Two records with the same building id are equal even when floor, reader or time differ. With
     * a null building id, a record equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof KSBLEElevatorReaderProcessInfo && buildingId != null &&
                buildingId.equals(((KSBLEElevatorReaderProcessInfo) obj).getBuildingId());
    }

    /**
     * A null building id falls back to the identity hash, which matches equals treating such a
     * record as equal only to itself.
     */
    @Override
    public int hashCode() {
        return buildingId != null ? buildingId.hashCode() : super.hashCode();
    }
}
