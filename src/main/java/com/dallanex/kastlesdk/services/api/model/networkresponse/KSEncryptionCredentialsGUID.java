/*
 * Holds two GUIDs and an enterprise id read from JSON, stored in the Room table "encryption_guid"
 * under a locally generated id. Equality rests on sourceGuid alone, compared without regard to
 * case. hashCode folds case the same way, so equal objects hash alike in sets and maps. The
 * generated id is therefore ignored: rows with different ids but GUIDs "AB" and "ab" are equal.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity( tableName = "encryption_guid" )
public class KSEncryptionCredentialsGUID {

    /**
     * Room assigns this key on insert while it is 0, the default for an object built by Gson.
     */
    @PrimaryKey( autoGenerate = true )
    public int id;

    @Expose
    @SerializedName( "ObfuscatedGuid" )
    @ColumnInfo( name = "obfuscatedGuid" )
    public String obfuscatedGuid;

    @Expose
    @SerializedName( "SourceGuid" )
    @ColumnInfo( name = "sourceGuid" )
    public String sourceGuid;

    @Expose
    @SerializedName( "Enterpriseid" )
    @ColumnInfo( name = "enterpriseId" )
    public Integer enterpriseId;

    /**
     * Equal only by source GUID, ignoring case; id and the other fields are ignored. If the other
     * object's GUID is null, the result is false unless it is this same object.
     */
    @Override
    public boolean equals( Object other ) {
        // Starts from identity, so an object always equals itself even when it has no GUID.
        boolean equal = this == other;
        if ( other instanceof KSEncryptionCredentialsGUID ) {
            final KSEncryptionCredentialsGUID otherCredentials = (KSEncryptionCredentialsGUID) other;

            if ( otherCredentials.getSourceGuid() != null ) {
                // If this object's sourceGuid is null, equalsIgnoreCase(null) returns false, so it
                // then equals only itself.
                if ( otherCredentials.getSourceGuid().equalsIgnoreCase( sourceGuid ) ) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public int getId() {
        return id;
    }

    public String getObfuscatedGuid() {
        return obfuscatedGuid;
    }

    public String getSourceGuid() {
        return sourceGuid;
    }

    /**
     * Hashes the GUID ignoring case. With no GUID it falls back to identity hashing.
     */
    @Override
    public int hashCode() {
        if ( sourceGuid != null ) {
            int hash = 0;
            for ( int i = 0; i < sourceGuid.length(); i++ ) {
                // Folding each char through upper case and then lower case follows how
                // equalsIgnoreCase compares chars. For example, "AbC" and "abc" both give
                // ((97*31)+98)*31+99 = 96354.
                hash = 31 * hash + Character.toLowerCase( Character.toUpperCase( sourceGuid.charAt( i ) ) );
            }
            return hash;
        }

        // Identity hash, consistent with equals, which then matches only the same object.
        return super.hashCode();
    }

    public void setEnterpriseId( Integer num ) {
        enterpriseId = num;
    }

    public void setId( int n ) {
        id = n;
    }

    public void setObfuscatedGuid( String str ) {
        obfuscatedGuid = str;
    }

    public void setSourceGuid( String str ) {
        sourceGuid = str;
    }
}
