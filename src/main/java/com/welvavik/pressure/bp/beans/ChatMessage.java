/*
 * Keeps one chat message as a Room row with a generated id, and offers a shortcut constructor for
 * building a message before it is stored. Room uses the empty constructor and the setters, since
 * the shortcut constructor is marked to be ignored.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** One message of an AI doctor chat; type 0 is the doctor's, 1 the user's. */
@Entity
public class ChatMessage {
    private String chatId;
    /**
     * With autoGenerate, an id left at 0 is replaced by a new one when Room inserts the row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String message;
    private int type;
    private long time;
    /**
     * A nested object rather than a column type, so storing it depends on a type converter
     * registered with the database.
     */
    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean sayHi;

    public ChatMessage() {
    }

    /**
     * Leaves chatId null and id 0. The id is filled in at insert, but chatId only through
     * setChatId.
     */
    @Ignore
    public ChatMessage(String message, int type, long time, AiDoctorResponse.AiDoctor aiDoctor, boolean sayHi) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.aiDoctor = aiDoctor;
        this.sayHi = sayHi;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public void setAiDoctor(AiDoctorResponse.AiDoctor aiDoctor) {
        this.aiDoctor = aiDoctor;
    }

    public boolean isSayHi() {
        return sayHi;
    }

    public void setSayHi(boolean sayHi) {
        this.sayHi = sayHi;
    }
}
