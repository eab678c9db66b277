package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.List;

/** The AI doctor chats of BPRecordDb; ChatMessageDaoImpl is its Room code. */
@Dao
public abstract class ChatDao {

    /** The latest message of each chat, newest chat first (the chat history list). */
    @Query("SELECT * FROM ChatMessage WHERE id IN (SELECT MAX(id) FROM ChatMessage GROUP BY chatId) ORDER BY time DESC")
    public abstract Flowable<List<ChatMessage>> loadAllMessages();

    /** The messages of one chat, oldest first. */
    @Query("SELECT * FROM ChatMessage WHERE chatId = :chatId ORDER BY time ASC, id ASC")
    public abstract Flowable<List<ChatMessage>> loadMessagesFor(String chatId);

    /** The last messages of one chat, newest first. */
    @Query("SELECT * FROM ChatMessage WHERE chatId = :chatId ORDER BY time DESC, id DESC LIMIT :limit")
    public abstract List<ChatMessage> loadMessages(String chatId, int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMessage(ChatMessage message);

    @Query("UPDATE ChatMessage SET chatId = :newChatId WHERE chatId = :oldChatId")
    public abstract void renameChatId(String oldChatId, String newChatId);

    @Query("DELETE FROM ChatMessage WHERE chatId = :chatId")
    public abstract void deleteChat(String chatId);

    @Delete
    public abstract void deleteMessage(ChatMessage message);
}
