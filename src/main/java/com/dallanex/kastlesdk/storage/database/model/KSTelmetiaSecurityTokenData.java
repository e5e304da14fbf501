/*
 * Room entity for telmetia_security_token storing a token string with its access time both as text
 * and as a millisecond count, plus a readerId; instances sort by the millisecond value.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "telmetia_security_token")
public class KSTelmetiaSecurityTokenData implements Comparable<KSTelmetiaSecurityTokenData> {

    /**
     * autoGenerate lets SQLite assign the id when an instance is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String telmetiaSecurityToken;
    public long accessTimeInMilliseconds;
    public String accessTime;
    public int readerId;

    public String getAccessTime() {
        return accessTime;
    }

    public long getAccessTimeInMilliseconds() {
        return accessTimeInMilliseconds;
    }

    public String getTelmetiaSecurityToken() {
        return telmetiaSecurityToken;
    }

    public int getId() {
        return id;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessTimeInMilliseconds(long accessTimeInMilliseconds) {
        this.accessTimeInMilliseconds = accessTimeInMilliseconds;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    /**
     * Orders ascending by accessTimeInMilliseconds using comparisons instead of subtraction, which
     * could overflow for far-apart longs; 1000 vs 2000 gives -1, equal times give 0, and sorting a
     * list puts the oldest access first.
     */
    @Override
    public int compareTo(KSTelmetiaSecurityTokenData data) {
        if (getAccessTimeInMilliseconds() > data.getAccessTimeInMilliseconds()) {
            return 1;
        } else if (getAccessTimeInMilliseconds() < data.getAccessTimeInMilliseconds()) {
            return -1;
        }
        return 0;
    }
}
