/*
 * Maps a card's details from JSON and stores them in the Room table "card_details", with each
 * field given a Gson key and a column name. The table is keyed by cardFormatId, so rows are unique
 * per card format, not per card number or card id; two cards that share a format id collide on the
 * key. Numeric values are boxed Integers, so keys absent from the JSON stay null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity( tableName = "card_details" )
public class KSCardDetailsNetworkData {

    /**
     * Primary key without autoGenerate, so the server's CardFormatID value is stored as is and
     * must be present for a row to be keyed.
     */
    @ColumnInfo( name = "cardFormatId" )
    @Expose
    @PrimaryKey
    @SerializedName( "CardFormatID" )
    public Integer cardFormatId;

    @ColumnInfo( name = "cardNumber" )
    @Expose
    @SerializedName( "CardNumber" )
    public Integer cardNumber;

    @ColumnInfo( name = "cardId" )
    @Expose
    @SerializedName( "CardID" )
    public String CardID;

    @ColumnInfo( name = "bitCount" )
    @Expose
    @SerializedName( "BitCount" )
    public Integer bitCount;

    @ColumnInfo( name = "cityCode" )
    @Expose
    @SerializedName( "CityCode" )
    public Integer cityCode;

    @ColumnInfo( name = "offlineCode" )
    @Expose
    @SerializedName( "OfflineCode" )
    public Integer offlineCode;

    @ColumnInfo( name = "externalNumber" )
    @Expose
    @SerializedName( "ExternalNumber" )
    public String ExternalNumber;

    @ColumnInfo( name = "virtualCard" )
    @Expose
    @SerializedName( "VirtualCard" )
    public String VirtualCard;

    /**
     * A plain column, not part of the key, so it can repeat across rows.
     */
    @ColumnInfo( name = "sourceGuid" )
    @Expose
    @SerializedName( "SourceGuid" )
    public String sourceGuid;

    public Integer getBitCount() {
        return bitCount;
    }

    public Integer getCardFormatId() {
        return cardFormatId;
    }

    public String getCardID() {
        return CardID;
    }

    public Integer getCardNumber() {
        return cardNumber;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public Integer getOfflineCode() {
        return offlineCode;
    }

    public String getSourceGuid() {
        return sourceGuid;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setBitCount( Integer num ) {
        this.bitCount = num;
    }

    public void setCardFormatId( Integer num ) {
        this.cardFormatId = num;
    }

    public void setCardID( String str ) {
        this.CardID = str;
    }

    public void setCardNumber( Integer num ) {
        this.cardNumber = num;
    }

    public void setCityCode( Integer num ) {
        this.cityCode = num;
    }

    public void setExternalNumber( String str ) {
        this.ExternalNumber = str;
    }

    public void setOfflineCode( Integer num ) {
        this.offlineCode = num;
    }

    public void setSourceGuid( String str ) {
        this.sourceGuid = str;
    }

    public void setVirtualCard( String str ) {
        this.VirtualCard = str;
    }
}
