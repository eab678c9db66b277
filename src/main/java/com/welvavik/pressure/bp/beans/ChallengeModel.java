/*
 * Describes one challenge as a Room table row, with plain getters and setters and no logic of its
 * own. Its key is not generated, so whoever creates a challenge must set challengeId before
 * inserting it. A challenge whose id is never set keeps the key 0, the same as every other unset
 * challenge.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class ChallengeModel {
    @PrimaryKey
    private long challengeId;
    private int challengeType;
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName;
    private String challengeDesc;
    /**
     * Start and end are independent longs; nothing here checks that endTime is not before
     * startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Room cannot store a List<String> column directly, so the database must register a type
     * converter for this field. It is null until set.
     */
    private List<String> dates;

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public boolean isGoing() {
        return isGoing;
    }

    public void setGoing(boolean going) {
        isGoing = going;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
